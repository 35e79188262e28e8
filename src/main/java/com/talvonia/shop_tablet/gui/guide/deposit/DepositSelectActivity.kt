/*
 * Shows a member's deposits as a pick list inside a dialog and hands the chosen one back to the
 * caller. The member and an optional preselected deposit number come from the intent extras.
 * loadDeposits fetches the deposits by the member's user code and flags the one whose docNum
 * matches that number. The adapter renders this flag as a checked box. Tapping a row ends the
 * screen with a result. The action button opens a deposit editor and reloads the list when the
 * editor returns OK.
 */
package com.talvonia.shop_tablet.gui.guide.deposit

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ShopService
import app.ui.binding.ToolbarListBinding
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Member
import com.talvonia.shop_tablet.pojo.func.Deposit2
import app.navigation.GuideRouter
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import util.finishWithResult
import util.formatMoney
import util.setVisible

class DepositSelectActivity : DialogActivity<ToolbarListBinding>() {

    /**
     * Required extra: the !! throws if the launching intent carries no Member under this key.
     */
    val member: Member by lazy { intent.getParcelableExtra<Member>("extra_member_detail_id")!! }

    /**
     * When absent, no row matches during loading, so nothing starts out selected.
     */
    val depositDetailId: String? by lazy { intent.getStringExtra("extra_deposit_detail_id") }

    val adapter = DepositAdapter()

    override fun getLayoutRes() = R.layout.activity_dialog_toolbar_list

    override fun generateDialogBinding(): ToolbarListBinding { return ToolbarListBinding.inflate(layoutInflater) }

    override fun initViews() {

        dialogBinding.itemList.apply {
            layoutManager = LinearLayoutManager(this@DepositSelectActivity)
            adapter = this@DepositSelectActivity.adapter
        }
        // Tapping the already flagged row finishes with no deposit attached, which the caller can
        // read as "no deposit". Tapping any other row returns that row's Deposit2 under
        // "extra_deposit_detail_data".
        adapter.setOnItemClickListener { _, position, item ->

            if (item.localSelect) {

                // tapping the selected deposit again clears the choice and closes the dialog
                item.localSelect = false
                adapter.notifyItemChanged(position)

                // The short pause lets the unchecked box redraw before the dialog closes.
                delay(200) { finishWithResult() }
            } else {

                finishWithResult("extra_deposit_detail_data" to item)
            }
        }
        loadDeposits()

        dialogBinding.actionButton.setOnClickListener {

            GuideRouter.instance.openDepositEdit(this, member)
                    .launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f)) {
                        if (it.resultCode == Activity.RESULT_OK) {
                            loadDeposits()
                        }
                    }
        }
    }

    /**
     * Called once at start and again after each successful edit. Each response is handed to
     * setData2 and recomputes the empty view.
     */
    fun loadDeposits() {

        requestObservable(
                ShopService.getInstance().getMemberDeposit(member.userCode),
                onStart = { showLoading() },
                onNext = { data ->
                    val datas = mutableListOf<Deposit2>().apply {
                        data.dataLine.forEach { item ->
                            val selected = item.docNum == depositDetailId
                            item.localSelect = selected
                            add(item)
                        }
                    }
                    adapter.setData2(datas)
                    dialogBinding.listEmpty.setVisible(data.dataLine.isEmpty())
                },
                onFinish = { hideLoading() }
        )
    }

    class DepositAdapter : BaseRecyclerAdapter<Deposit2>() {

        override fun convert(holder: BaseViewHolder?, position: Int, item: Deposit2?) {
            if (holder == null || item == null) return
            holder.setText2(R.id.title, item.docNum)
            holder.setText2(R.id.time, item.docDate)
            holder.setText2(R.id.info, item.itemName)
            // Renders the allowed amount range as "min ~ max", both formatted as money.
            holder.setText2(R.id.txt_size, "${item.minAmount.formatMoney()} ~ ${item.maxAmount.formatMoney()}")
            holder.setText2(R.id.txt_detail, item.remark)
            holder.setText2(R.id.txt_price, "\uffe5${item.subscription.formatMoney()}")
            holder.setChecked2(R.id.selected, item.localSelect)
        }

        override fun getLayoutId(viewType: Int) = R.layout.item_deposit_order
    }
}
