/*
 * Shows one service document in a dialog-style activity. initViews sets up the list and buttons
 * and calls loadDetail, whose reply is kept in detail and drawn by bindDetail. The cancel button
 * stays hidden until a loaded document's status allows it. Cancelling opens the cancel screen for
 * that document; on an OK result it reloads and passes OK back to the caller. Printing needs only
 * docCode, so it works before the detail has arrived.
 */
package com.talvonia.shop_tablet.gui.guide.service

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ShopService
import app.navigation.ActivityRouter
import app.navigation.GuideRouter
import app.shared.util.StatusColorMapper
import app.shared.util.ViewUtils
import app.ui.binding.DetailBinding
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Member
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.ServiceDetailResponse
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder

/**导购端 - 服务详情*/
class ServiceDetailActivity : DialogActivity<DetailBinding>() {

    /** The activity must be started with EXTRA_SERVICE_DOC_CODE (GuideRouter.openServiceDetail). */
    val docCode: String by lazy { intent.getStringExtra("EXTRA_SERVICE_DOC_CODE")!! }

    /** The last loaded detail; cancel and print act on it. */
    var detail: ServiceDetailResponse? = null

    /**
     * Its rows come from the loaded detail's dataLine, set again on each load.
     */
    val adapter = ProductItemAdapter()

    override fun getLayoutRes(): Int = R.layout.activity_detail_guide

    override fun generateDialogBinding() = DetailBinding.inflate(layoutInflater)

    override fun initViews() {
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = adapter
        dialogBinding.button.text = "取消服务"
        // Hidden until bindDetail decides, so no cancel is possible before the first reply.
        dialogBinding.button.visibility = View.GONE
        dialogBinding.button.setOnClickListener { onCancelClick() }
        dialogBinding.btnPrint.setOnClickListener { onPrintClick() }
        dialogBinding.btnPrint.visibility = View.VISIBLE
        loadDetail()
    }

    fun loadDetail() {
        // Loading shows before the request and the last callback hides it. Errors go to
        // handleError and leave the previous detail in place.
        requestObservable(ShopService.getInstance().getServiceDetail(docCode), { showLoading() }, { resp: ServiceDetailResponse ->
            detail = resp
            bindDetail(resp)
        }, { handleError(it) }, {
            hideLoading()
        })
    }

    fun bindDetail(it: ServiceDetailResponse) {
        dialogBinding.priceView.text = it.docNum
        dialogBinding.nameView.text = "「${it.docStatus}」"
        dialogBinding.nameView.setTextColor(resources.getColor(StatusColorMapper.getStatusColorRes(it.docStatus)))
        dialogBinding.dateView.text = it.docType
        dialogBinding.noteView.text = "${it.memberName} ${it.memberPhone}"
        dialogBinding.totalView.text = it.guideName
        dialogBinding.discountView.text = it.docDate
        dialogBinding.codeView.text = it.storeName
        dialogBinding.statusView.text = ViewUtils.displayText(it.content)
        dialogBinding.quantityView.text = "￥${ViewUtils.formatMoney(it.docTotal)}"
        dialogBinding.taxView.text = "服务商品信息 （共${it.number}件，${ViewUtils.formatGram(it.gramTotal)}g）"
        adapter.setData2(it.dataLine)
        // Only an unpaid service can be cancelled.
        dialogBinding.button.visibility = if ("未收银" == it.docStatus) View.VISIBLE else View.GONE
    }

    fun onPrintClick() {
        ActivityRouter.instance.printRoute(this, false, docCode, "Service", "", "").launch()
    }

    fun onCancelClick() {
        // Before the first reply, detail is null and the click does nothing.
        val d = detail ?: return
        // Built only from fields of the loaded detail; the last three arguments are fixed as two
        // empty strings and 0.0.
        val member = Member(d.memberName, d.memberCode, d.memberPhone, d.memberSex, d.memberLevel,
            d.memberIntegral, d.guideName, d.storeName, "", "", 0.0)
        // The amount is passed already formatted as ￥ plus formatMoney(docTotal), the same text
        // the detail view shows.
        val route = GuideRouter.instance.openServiceCancel(this, d.docNum, member, d.docStatus, d.docType,
            d.docDate, "￥${ViewUtils.formatMoney(d.docTotal)}")
        // nextCode() gives the launch its request code, and the screen opens with widthRatio 0.6.
        launch(route, nextCode(), DialogActivity.Option(widthRatio = 0.6f)) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The list behind reloads on an OK result as well.
                setResult(Activity.RESULT_OK)
                // Reloading shows the new status, which hides the cancel button once it is no
                // longer 未收银.
                loadDetail()
            }
        }
    }

    class ProductItemAdapter : BaseRecyclerAdapter<ProductItem>() {
        override fun getLayoutId(viewType: Int) = R.layout.item_product_returned

        override fun convert(holder: BaseViewHolder?, position: Int, item: ProductItem?) {
            // A null holder or item leaves the row unbound.
            if (holder == null || item == null) return
            holder.setText2(R.id.title, "${item.itemCode} ${item.itemName}")
            holder.setImageUrl(R.id.icon, item.imageUrl)
            holder.setText2(R.id.whs_name, ViewUtils.displayText(item.whsName))
            holder.setText2(R.id.gram, "${ViewUtils.formatGram(item.gram)}g")
            holder.setText2(R.id.price, "￥${ViewUtils.formatMoney(item.salsePrice)}")
            holder.setText2(R.id.totalPrice, "￥${ViewUtils.formatMoney(item.lineTotal)}")
            holder.setText2(R.id.quantity, "x${item.quantity}")
            // The discount price, tag and refund section of the row layout are hidden on every
            // bind for service lines.
            holder.setViewVisibility(R.id.discount_price, View.GONE)
            holder.setViewVisibility(R.id.tag1, View.GONE)
            holder.setViewVisibility(R.id.wrap_refund, View.GONE)
        }
    }
}
