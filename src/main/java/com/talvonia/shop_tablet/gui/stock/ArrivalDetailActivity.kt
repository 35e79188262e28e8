/*
 * Shows one delivery document, fetched by the KEY_DELIVER_ITEM_CODE extra, as a header plus a list
 * of lines. The user can open a line's product detail or confirm arrival. initViews wires the
 * list, starts fetchData and then hooks the confirm button. fetchData shows loading, fills the
 * header through bindDetail, replaces the rows and hides loading. Confirming opens another dialog
 * with the same code, and this activity finishes with a result only when that dialog returns
 * RESULT_OK.
 */
package com.talvonia.shop_tablet.gui.stock

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.StockService
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.func.DeliverDetail
import com.talvonia.shop_tablet.pojo.func.DeliverDetailRequest
import com.talvonia.shop_tablet.pojo.func.DeliverDetailResponse
import app.ui.binding.ActionPanelBinding
import app.navigation.Navigator
import app.navigation.ProductRoutes
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import util.finishWithResult
import util.formatMoney
import util.hide
import util.isFlagOn

//到货单详情
class ArrivalDetailActivity : DialogActivity<ActionPanelBinding>() {

    val adapter = ArrivalDetailAdapter()

    /**
     * Required extra; the !! throws on first access, which happens in initViews.
     */
    private val code by lazy { intent.getStringExtra("KEY_DELIVER_ITEM_CODE")!! }

    override fun getLayoutRes() = R.layout.b1_action_panel1

    override fun generateDialogBinding(): ActionPanelBinding = ActionPanelBinding.inflate(layoutInflater)

    override fun initViews() {
        // Tapping a line opens its product detail by itemCode; no result from that screen is
        // handled.
        adapter.setOnItemClickListener { view, position, item ->
            onDetailItemClick(view, position, item)
        }
        dialogBinding.rvArrivalDetail.layoutManager = LinearLayoutManager(this)
        dialogBinding.rvArrivalDetail.adapter = adapter

        fetchData(code)

        dialogBinding.btnArrivalDetailEnsure.setOnClickListener(::onEnsureClick)
    }

    private fun onDetailItemClick(view: View, position: Int, item: DeliverDetail) {
        launch(ProductRoutes.instance.productDetailRoute(this, item.itemCode), nextCode(), Option(widthRatio = 0.6f))
    }

    private fun onEnsureClick(view: View) {
        // Uses the fixed request code 4 instead of nextCode(); any result other than RESULT_OK
        // leaves this screen open.
        launch(Navigator.instance.createArrivalEnsure(this, code), 4, Option(widthRatio = 0.6f)) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finishWithResult()

            }
        }
    }

    private fun fetchData(code: String) {
        // The first lambda shows loading before the request, the second binds the response (the !!
        // assumes it is non-null), and the trailing one hides loading.
        requestObservable(StockService.instance.getDeliverDetail2(DeliverDetailRequest(code)), { showLoading() }, {
            bindDetail(it!!)
            adapter.setData2(it.dataLine)
        }) { hideLoading() }
    }

    private fun bindDetail(res: DeliverDetailResponse) {
        dialogBinding.tvArrivalDetailNum.text = res.docNum
        // The status is wrapped in corner brackets, e.g. 部分到货 shows as 「部分到货」.
        dialogBinding.tvArrivalDetailStatus.text = "「${res.docStatus}」"
        updateStatusCheckBox(dialogBinding.tvArrivalDetailStatus, res.docStatus)
        dialogBinding.tvArrivalDetailGuide.text = res.guideName
        dialogBinding.tvArrivalDetailFrom.text = res.whsFromName
        dialogBinding.tvArrivalDetailDate.text = res.docDate
        // For example, number 3 gives "共3件", followed by gramTotal passed through formatMoney and
        // then g.
        dialogBinding.tvArrivalDetailGoods.text = "商品信息 （共${res.number}件,${res.gramTotal.formatMoney()}g）"
        dialogBinding.tvArrivalDetailRemark.text = res.remark.orEmpty()
        // When the document is already 已到货, the confirm button is hidden, so arrival cannot be
        // confirmed again from here.
        if (res.docStatus == "已到货") dialogBinding.btnArrivalDetailEnsure.hide()
    }

    private fun updateStatusCheckBox(v: CheckBox, state: String) {
        // 已到货 enables and checks the box, 未到货 disables and unchecks it, 部分到货 enables and unchecks
        // it; any other status leaves the box as it was.
        when (state) {
            "已到货" ->{v.apply { isEnabled = true; isChecked = true }}
            "未到货" -> {v.apply { isEnabled = false; isChecked = false }}
            "部分到货" -> {v.apply { isEnabled = true; isChecked = false }}
        }
    }

    class ArrivalDetailAdapter : BaseRecyclerAdapter<DeliverDetail>() {
        override fun getLayoutId(viewType: Int) = R.layout.b1_list_item_arrival_detail

        override fun convert(holder: BaseViewHolder?, position: Int, item: DeliverDetail?) {
            if (holder == null || item == null) return

            holder.setImageUrl(R.id.icon, item.imageUrl)
            holder.setText2(R.id.title, "${item.itemCode} ${item.itemName}")
            holder.setText2(R.id.tv_whs_name, item.whsName)
            holder.setText2(R.id.info, item.attributes)
            holder.setText2(R.id.tv_gram, item.displayGram())
            // Shows the line total, not the unit price, e.g. price 100.0 and quantity 2 give ￥
            // plus formatMoney of 200.0.
            holder.setText2(R.id.origin, "￥${(item.price * item.quantity).formatMoney()}")
            holder.setText2(R.id.num, "x${item.quantity}")

            holder.setText2(R.id.store, item.creatUser)
            holder.setText2(R.id.time, item.creatDate)

            // lineStatus.isFlagOn() picks which arrival label shows, and the other is hidden. Both
            // branches set both labels, so a recycled row never keeps the previous item's label.
            if (item.lineStatus.isFlagOn()){
                holder.setViewVisibility(R.id.tv_is_arrived,View.VISIBLE)
                holder.setViewVisibility(R.id.tv_is_note_arrived,View.GONE)
            }else{
                holder.setViewVisibility(R.id.tv_is_arrived,View.GONE)
                holder.setViewVisibility(R.id.tv_is_note_arrived,View.VISIBLE)
            }
        }

    }

}
