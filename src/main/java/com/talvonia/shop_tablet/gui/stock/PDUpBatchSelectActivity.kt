/*
 * Shows the detail lines of one delivery, chosen by the code passed in the intent, and returns the
 * lines the user keeps checked. loadDetails fetches the lines, marks every line as selected and
 * fills DeliverDetailAdapter. Only lines whose lineStatus is "Y" can be toggled or counted. Each
 * toggle goes through onItemClick, which redraws the row and calls refreshBottomBar to recompute
 * the piece and gram totals. The action button copies the same filtered set into ProductItem
 * objects and finishes with them as the result.
 */
package com.talvonia.shop_tablet.gui.stock

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import app.ui.binding.ToolbarListBinding
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.DeliverDetail
import com.talvonia.shop_tablet.pojo.func.DeliverDetailRequest
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseRecyclerAdapter.OnItemClickListener
import ui.recycler.BaseViewHolder
import ui.recycler.DividerDecoration
import util.finishWithResult
import util.formatMoney
import util.isFlagOn
import util.multiply2

class PDUpBatchSelectActivity : DialogActivity<ToolbarListBinding>(),OnItemClickListener<DeliverDetail> {
    val adapter=DeliverDetailAdapter()

    override fun getLayoutRes(): Int = R.layout.activity_simple_list

    override fun generateDialogBinding(): ToolbarListBinding = ToolbarListBinding.inflate(layoutInflater)

    override fun initViews() {
        // Runs the normal back handling and then also calls finishAfterTransition.
        dialogBinding.iconView.setOnClickListener { onBackPressed();finishAfterTransition() }
        dialogBinding.itemList.layoutManager= LinearLayoutManager(this)
        dialogBinding.itemList.addItemDecoration(DividerDecoration(this))
        adapter.setOnItemClickListener(this)
        dialogBinding.itemList.adapter=adapter
        // The !! throws if the caller did not put the delivery code extra in the intent.
        val code = intent.getStringExtra("KEY_DELIVER_ITEM_CODE")!!
        loadDetails(code)
        dialogBinding.actionButton.setOnClickListener {
            // Uses the same filter as refreshBottomBar, so the returned list matches the totals
            // shown in the bottom bar.
            val filter = adapter.data.filter { it.localSelect&&it.lineStatus=="Y" }
            val dataList = filter.map {
                ProductItem().apply {
                    imageUrl=it.imageUrl
                    itemCode=it.itemCode
                    itemName=it.itemName
                    whsName=it.whsName
                    gram=it.gram
                    price=it.price
                    quantity=it.quantity
                    // Replaces null flags with empty strings because ProductItem receives non-null
                    // text here.
                    useGramToal=it.useGramToal?:""
                    handGramTotal=it.handGramTotal
                    onHand=it.onHand
                    gramTotalNew=it.gramTotalNew
                    cutQty=it.cutQty
                    editGramStatus=it.editGramStatus?:""
                    gramTotal=it.gramTotal
                }
            }
            finishWithResult("KEY_DELIVER_PRODUCT_LIST" to dataList)
            window.exitTransition=null
        }
    }

    /**
     * The item!! throws if the adapter passes a null item. Rows whose lineStatus is not "Y" ignore
     * clicks entirely.
     */
    override fun onItemClick(view: View?, position: Int, item: DeliverDetail?) {
        if (item!!.lineStatus=="Y") {
            item.localSelect=!item.localSelect
            adapter.notifyItemChanged(position)
            refreshBottomBar()
        }
    }

    /**
     * Sums the checked, usable rows. A row adds gramTotalNew when its useGramToal flag is on,
     * otherwise gram times quantity. For example, rows (flag on, gramTotalNew 5.2, qty 1) and
     * (flag off, gram 2.0, qty 3) give 4 pieces and 11.2 g.
     */
    fun refreshBottomBar() {
        // 仅统计已勾选且可用的行
        val filter = adapter.data.filter { it.localSelect&&it.lineStatus=="Y" }
        var quantity=0
        var gram=0.0
        filter.forEach {
            quantity+=it.quantity
            gram+= if (it.useGramToal.isFlagOn()) it.gramTotalNew else it.gram*it.quantity
        }
        // The button stays disabled while the selected quantity sums to zero or less, including
        // when nothing is selected.
        dialogBinding.actionButton.isEnabled=quantity>0
        dialogBinding.subtitleText.text=quantity.toString()
        dialogBinding.footerText.text=gram.formatMoney()+"g"
    }

    fun loadDetails(code: String?) {
        requestObservable(
                StockService.instance.getDeliverDetail2(DeliverDetailRequest(code!!)),
                {showLoading()},
                { data->
                    adapter.addData(data.dataLine.map {
                        it.apply {
                            localSelect=true//仅初始状态
                        }
                    })
                    refreshBottomBar()
                },
                onFinish = {hideLoading()})
    }

    class DeliverDetailAdapter : BaseRecyclerAdapter<DeliverDetail>() {
        override fun getLayoutId(position: Int): Int = R.layout.item_product_up_down

        override fun convert(holder: BaseViewHolder?, position: Int, item: DeliverDetail?) {
            if (holder != null && item != null) {
                // The box shows as checked only for usable rows, even though unusable rows also
                // start with localSelect true.
                holder.setChecked2(R.id.checkbox,item.localSelect && item.lineStatus=="Y")
                holder.setViewEnabled(R.id.checkbox,item.lineStatus=="Y")
                holder.setImageUrl(R.id.icon, item.imageUrl)
                holder.setText2(R.id.title, item.itemCode + " " + item.itemName)
                holder.setText2(R.id.subtitle, item.whsName)
                holder.setText2(R.id.content, item.gramTotalNew.formatMoney() + "g")
                holder.setText2(R.id.price, "￥" + item.lineTotal.formatMoney())
                holder.setText2(R.id.quantity, "x" + item.quantity)
                // With the flag off, a row with quantity 0 shows the bare gram, for example 2.5g.
                // The same row adds 0 to the footer total.
                if (!item.useGramToal.isFlagOn()) holder.setText2(R.id.content,(if (item.quantity>0) multiply2(item.gram, item.quantity) else item.gram).formatMoney() + "g")
            }
        }
    }
}
