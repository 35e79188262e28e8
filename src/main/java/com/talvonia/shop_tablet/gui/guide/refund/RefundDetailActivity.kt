/*
 * Shows one refund document, whose id comes from the launching intent, and lets staff print it or
 * open related orders. Once the list adapter is attached, initViews calls loadDetail. loadDetail
 * fetches the refund and fills the on-screen fields, the returned-product list and the
 * linked-order strip from that one response. Tapping a product or the order strip opens an
 * order-detail dialog for the matching order number.
 */
package com.talvonia.shop_tablet.gui.guide.refund

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ShopService
import app.ui.binding.DetailBinding
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.RefundDetailResponse
import com.talvonia.shop_tablet.pojo.func.RefundOrderItem
import app.navigation.ActivityRouter
import app.navigation.GuideRouter
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import app.shared.util.StatusColorMapper
import app.shared.util.ViewUtils

/**导购端 - 退货详情*/
class RefundDetailActivity : DialogActivity<DetailBinding>() {

    @OnClick(R.id.btn_print)
    fun onPrintClick() {
        // Passes the refund id with a false flag, the literal "Exchange" and two empty strings to
        // the print route.
        ActivityRouter.instance.printRoute(this, false, code, "Exchange", "", "").launch()
    }

    /**
     * Read on first access and then cached. The !! throws if the activity was started without
     * EXTRA_REFUND_ID, so callers must always supply it.
     */
    private val codeLazy = lazy { intent.getStringExtra("EXTRA_REFUND_ID")!! }
    val code: String get() = codeLazy.value

    override fun getLayoutRes(): Int = R.layout.activity_detail_guide

    override fun generateDialogBinding() = DetailBinding.inflate(layoutInflater)

    override fun initViews() {
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter and its click listener are set before loadDetail, so the rows returned by
        // the request land in an already attached list.
        dialogBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { view, pos, item ->
            showProductDialog(view, pos, item)
        }

        loadDetail()
    }

    /**
     * Built with the activity itself, so it exists before initViews hands it to the RecyclerView.
     */
    val adapter = ProductItemAdapter()

    fun loadDetail() {
        // The loading indicator is shown when the request starts and hidden in onFinish. The
        // response is dereferenced with !!, so a null body throws before any field is bound.
        requestObservable(ShopService.getInstance().getRefundDetail(code)!!, { showLoading() }, onNext = {
            bindHeader(it!!)
            bindAmounts(it)
            bindItems(it)
            bindOrderSection(it.dataLine1)
            // the empty placeholder is hidden once there are returned products
            ViewUtils.gone(dialogBinding.listEmpty, it.dataLine.isNotEmpty())
        }, onFinish = {
            hideLoading()
        })
    }

    fun bindAmounts(it: RefundDetailResponse) {
        dialogBinding.dateView.text = it.reasons
        dialogBinding.statusView.text = ViewUtils.displayText(it.remark)
        dialogBinding.quantityView.text = "￥${ViewUtils.formatMoney(it.docTotal)}"
    }

    fun bindHeader(it: RefundDetailResponse) {
        dialogBinding.priceView.text = it.docNum
        dialogBinding.nameView.text = "「${it.docStatus}」"
        // The status text colour is resolved from the same docStatus value that is displayed.
        dialogBinding.nameView.setTextColor(resources.getColor(StatusColorMapper.getStatusColorRes(it.docStatus)))
        dialogBinding.noteView.text = it.memberName
        dialogBinding.totalView.text = it.guideName
        dialogBinding.discountView.text = it.docDate
        dialogBinding.codeView.text = it.storeName
        // The wx view is visible only when storeCode exactly equals this literal.
        ViewUtils.visible(dialogBinding.wx, "ZbgjWxStore" == it.storeCode)
    }

    fun bindItems(it: RefundDetailResponse) {
        adapter.setData2(it.dataLine)
        // The piece count and gram total come from the response totals, not from counting
        // dataLine.
        dialogBinding.taxView.text = "退货商品信息 （共${it.numberD}件，${ViewUtils.formatGram(it.gramTotalD)}g）"
    }

    /**
     * Only the first linked order is used. With no orders the whole strip is hidden, the title is
     * blanked, the icon is hidden and the subtitle placeholder is shown.
     */
    fun bindOrderSection(data: List<RefundOrderItem>) {
        ViewUtils.gone(dialogBinding.wrapRefundDetailOrder, data.isEmpty())
        if (data.isEmpty()) {
            dialogBinding.titleView.text = ""
            dialogBinding.icon.visibility = View.GONE
            dialogBinding.subtitleView.visibility = View.VISIBLE
            return
        }
        val item = data[0]
        // A first order without a docNum keeps the strip visible but shows the same placeholder
        // state and attaches no click handler.
        if (TextUtils.isEmpty(item.docNum)) {
            dialogBinding.titleView.text = ""
            dialogBinding.icon.visibility = View.GONE
            dialogBinding.subtitleView.visibility = View.VISIBLE
        } else {
            dialogBinding.titleView.text = "${item.docDate}　订单号${item.docNum}　商品合计\u00a5${ViewUtils.formatMoney(item.docTotal)}　抵扣\u00a5${
                ViewUtils.formatMoney(item.docDkTotal)
            }"
            dialogBinding.icon.visibility = View.VISIBLE
            dialogBinding.subtitleView.visibility = View.GONE
            dialogBinding.wrapRefundDetailOrder.setOnClickListener {
                showOrderDialog(item, it)
            }
        }
    }

    private fun showOrderDialog(item: RefundOrderItem, view: View) {
        val intent = GuideRouter.instance.openOrderDetail(this, item.docNum, "")
        // Opens the order with an empty item code, so no specific product is targeted, using a
        // widthRatio of 0.6.
        intent.launch(option = Option(widthRatio = 0.6f))
    }

    private fun showProductDialog(view: View, pos: Int, item: ProductItem) {
        val intent = GuideRouter.instance.openOrderDetail(this, item.orderNum, item.itemCode)
        // Unlike the order strip, this passes a request code from nextCode() together with the
        // product's item code.
        intent.launch(code = nextCode(), option = Option(widthRatio = 0.6f))
    }

    class ProductItemAdapter : BaseRecyclerAdapter<ProductItem>() {
        override fun getLayoutId(viewType: Int) = R.layout.item_product_returned

        override fun convert(holder: BaseViewHolder?, position: Int, item: ProductItem?) {
            // Rows with a null holder or item are left unbound.
            if (holder == null || item == null) return
            holder.setText2(R.id.title, "${item.itemCode} ${item.itemName}")
            holder.setImageUrl(R.id.icon, item.imageUrl)
            holder.setText2(R.id.whs_name, ViewUtils.displayText(item.whsName))
            holder.setText2(R.id.gram, "${ViewUtils.formatGram(item.gram)}g")

            holder.setText2(R.id.price, "￥${ViewUtils.formatMoney(item.salsePrice)}")
            holder.setText2(R.id.discount_price, "￥${ViewUtils.formatMoney(item.disAmount)}")
            holder.setText2(R.id.totalPrice, "￥${ViewUtils.formatMoney(item.lineTotal)}")

            holder.setText2(R.id.quantity, "x${item.quantity}")
            holder.setText2(R.id.tvSalesMoney, "${ViewUtils.formatMoney(item.returnPrice)}")

            // The discounted price and tag1 appear together only for a positive disAmount. For
            // example, a disAmount of 0 hides both.
            holder.setViewVisibility(R.id.discount_price, if (item.disAmount > 0) View.VISIBLE else View.GONE)
            holder.setViewVisibility(R.id.tag1, if (item.disAmount > 0) View.VISIBLE else View.GONE)
        }
    }
}
