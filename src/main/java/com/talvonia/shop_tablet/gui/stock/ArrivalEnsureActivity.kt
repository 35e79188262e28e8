/*
 * Loads one delivery document's lines into a dialog, lets the user choose which lines to confirm
 * as arrived, and submits them under a chosen guide. initViews wires the adapter and starts
 * fetchData with the code from the intent. The response fills the header and preselects every
 * line. Each row click flips a line's selection and refreshBottomBar recomputes the count and gram
 * totals. ensure only sends a request once chooseGuide has set a guide, and the screen finishes
 * with a result when the request succeeds.
 */
package com.talvonia.shop_tablet.gui.stock

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import app.ui.binding.DetailFormBinding
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.func.Arrival
import com.talvonia.shop_tablet.pojo.func.ArrivalEnsureRequest
import com.talvonia.shop_tablet.pojo.func.DeliverDetail
import com.talvonia.shop_tablet.pojo.func.DeliverDetailRequest
import com.talvonia.shop_tablet.pojo.func.DeliverDetailResponse
import result.ActivityResult as LaunchResult
import app.navigation.ActivityRouter
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import util.finishWithResult
import util.formatMoney
import util.isFlagOn

class ArrivalEnsureActivity : DialogActivity<DetailFormBinding>(), BaseRecyclerAdapter.OnItemClickListener<DeliverDetail> {

    /**
     * Read lazily on first access, and the `!!` throws if the launching intent has no such extra,
     * so the screen must always be started with it.
     */
    val code: String by lazy { intent.getStringExtra("KEY_DELIVER_ITEM_CODE")!! }

    val adapter = DeliverDetailAdapter()

    /**
     * Stays null until chooseGuide gets a Guide back, and ensure refuses to submit while it is
     * null.
     */
    private var guide: Guide? = null

    private val requestCode = 1

    override fun getLayoutRes(): Int
        = R.layout.activity_arrival_ensure

    override fun generateDialogBinding(): DetailFormBinding = DetailFormBinding.inflate(layoutInflater)

    override fun initViews() {
        adapter.setOnItemClickListener(this)
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = adapter
        // The header and list stay empty until this request's onNext runs.
        fetchData(code)
    }

    fun fetchData(code: String) {
        val observable = StockService.instance.getDeliverDetail2(DeliverDetailRequest(code))
        requestObservable(obs = observable, onStart = {
            showLoading()
        }, onNext = {
            showDeliverDetail(it!!)
            val detailList = ArrayList<DeliverDetail>(it.dataLine.size)
            it.dataLine.forEach {
                it.localSelect = true// 默认全选
                detailList.add(it)
            }
            adapter.data2 = detailList
            refreshBottomBar()
        }, onFinish = {
            hideLoading()
        })
    }

    private fun showDeliverDetail(it: DeliverDetailResponse) {
        dialogBinding.textView8.text = it.docNum
        dialogBinding.tvArrivalEnsureStatus.text = "「${it.docStatus}」"
        dialogBinding.textView4.text = it.guideName
        dialogBinding.textView7.text = it.whsFromName
        dialogBinding.textView2.text = it.docDate
        dialogBinding.textView6.text = "商品信息 （共${it.number}件，${it.gramTotal.formatMoney()}g）"
        // The status view doubles as a checkbox whose enabled and checked state follow the
        // document status string.
        dialogBinding.tvArrivalEnsureStatus.updateCheckBoxState(it.docStatus)
    }

    override fun onItemClick(view: View?, position: Int, bean: DeliverDetail?) {
        // Lines whose lineStatus is exactly "Y" ignore clicks, and for the others only the clicked
        // row is redrawn before the totals are recomputed.
        if (bean!!.lineStatus != "Y") {
            bean.localSelect = !(bean.localSelect)
            adapter.notifyItemChanged(position)
            refreshBottomBar()
        }
    }

    fun refreshBottomBar() {
        // Only selected lines with the lineStatus flag off count. For example, one line with
        // useGramToal on, gramTotalNew 12.5 and quantity 1, plus one with gram 3.0 and quantity 2,
        // gives quantity 3 and a gram total of 12.5 + 6.0 = 18.5.
        val checkList = adapter.data.filter { it.localSelect && !it.lineStatus.isFlagOn() }
        var quantity = 0
        var gramTotal = 0.0
        checkList.forEach {
            quantity += it.quantity
            gramTotal += if (it.useGramToal.isFlagOn()) {
                it.gramTotalNew
            } else {
                it.gram * it.quantity
            }
        }
        // The confirm button stays disabled while no countable quantity is selected.
        dialogBinding.button.isEnabled = quantity > 0
        dialogBinding.textView1.text = quantity.toString()
        dialogBinding.textView3.text = "${gramTotal.formatMoney()}g"
    }

    // 更改多选框的状态
    private fun CheckBox.updateCheckBoxState(docState: String) {
        // Any status string other than these three leaves the checkbox as it was.
        when (docState) {
            "部分到货" -> {
                isEnabled = true
                isChecked = false
            }
            "已到货" -> {
                isEnabled = true
                isChecked = true
            }
            "未到货" -> {
                isEnabled = false
                isChecked = false
            }
        }
    }

    @OnClick(R.id.detail_form_button)
    fun ensure() {
        // A plain message dialog is shown, and nothing is sent until a guide is chosen.
        if (guide == null) {
            val dialog = AlertDialog.Builder(this)
                .setMessage("请先选择导购！")
                .create()
            dialog.show()
            return
        }

        // This uses the same filter as refreshBottomBar, so the submitted lines match the
        // displayed totals. Each Arrival takes gramTotalNew whatever useGramToal says.
        val selectedList = adapter.data.filter { it.localSelect && !it.lineStatus.isFlagOn() }
        val arrivalList = ArrayList<Arrival>(selectedList.size)
        selectedList.forEach {
            arrivalList.add(Arrival(it.gramTotalNew, it.itemCode, it.quantity))
        }
        val observable = StockService.instance.arrivalEnsure(
            ArrivalEnsureRequest(
                docNum = code,
                guideCode = guide!!.userCode,
                remark = dialogBinding.editText.text.toString(),
                dataLine = arrivalList
            )
        )

        // Only a successful response closes the screen with a result.
        requestObservable(obs = observable, onNext = {
            finishWithResult()
        })
    }

    @OnClick(R.id.detail_form_text_view5)
    fun chooseGuide() {
        // The current guide's code is passed to the selection screen, which opens as a dialog at
        // 0.6 of the width.
        val route = ActivityRouter.instance.memberGuideSelectRoute(this, guide?.userCode)
        val option = DialogActivity.Option(widthRatio = 0.6f)
        launch(route, requestCode, option) { result: LaunchResult ->
            val extraData = result.data?.getParcelableExtra<Guide>("extra_select_data")
            // A result without a Guide, for example after cancelling, keeps the previous choice,
            // and the label falls back to the prompt text while no guide is set.
            guide = extraData ?: guide
            dialogBinding.textView5.text = guide?.userName ?: "请选择导购"
        }
    }

    class DeliverDetailAdapter : BaseRecyclerAdapter<DeliverDetail>() {

        override fun getLayoutId(position: Int): Int = R.layout.item_arrival_deliver_detail

        override fun convert(holder: BaseViewHolder?, position: Int, bean: DeliverDetail?) {
            // Binding is skipped when either holder or bean is null.
            if (holder != null && bean != null) {
                holder.setChecked2(R.id.checkbox, bean.localSelect)
                // Rows with lineStatus "Y" get a disabled checkbox, which matches the click guard
                // in onItemClick.
                holder.setViewEnabled(R.id.checkbox, bean.lineStatus != "Y")
                holder.setImageUrl(R.id.icon, bean.imageUrl)
                holder.setText2(R.id.title, "${bean.itemCode} ${bean.itemName}")
                holder.setText2(R.id.textView1, bean.whsName)
                holder.setText2(R.id.textView2, bean.displayGram())
                holder.setText2(R.id.textView4, "￥${bean.lineTotal.formatMoney()}")
                holder.setText2(R.id.textView3, "x${bean.quantity}")
                holder.setViewVisibility(R.id.ivArrival, if (bean.lineStatus.isFlagOn()) View.VISIBLE else View.GONE)//已到货标识
                holder.setText2(R.id.tvCreatUser, bean.creatUser)
                holder.setText2(R.id.textView6, bean.creatDate)
            }
        }
    }
}
