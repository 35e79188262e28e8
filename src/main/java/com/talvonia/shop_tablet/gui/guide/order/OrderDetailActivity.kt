/*
 * Shows one order's details in a dialog-style activity: the order number from the intent is
 * fetched from ShopService, and the response goes through a fixed sequence of bind methods that
 * fill the header, product list, delivery, price breakdown, payments, status actions and deposit
 * link. State passes between them through hasDelivery, which bindDelivery sets and bindPrices
 * reads, and through the receivable text, which fetchData copies after bindPrices has written it.
 * Buttons launch other routes (product detail, cancel, fee submit, print, deposit), and two
 * callback classes react to their results by finishing or re-fetching. The product list highlights
 * the line whose code matches the product id from the intent.
 */
package com.talvonia.shop_tablet.gui.guide.order

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ShopService
import app.ui.binding.ActivityOrderDetailBinding
import butterknife.OnClick
import com.talvonia.shop_tablet.R as Rt
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.OrderDetailResponse
import kotlin.math.abs
import app.navigation.ActivityRouter
import app.navigation.GuideRouter
import app.navigation.ProductRoutes
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import util.add2
import util.formatMoney
import util.hide
import util.invisible
import util.setGone
import util.show
import util.subtract2

/**
 * 订单 详情页
 */
class OrderDetailActivity : DialogActivity<ActivityOrderDetailBinding>() {

    /**
     * Both extras are read lazily on first use, which happens in initViews through fetchData; a
     * missing extra throws there because of the non-null assertion.
     */
    val docNum by lazy { intent.getStringExtra("EXTRA_ORDER_ID")!! }
    val productId by lazy { intent.getStringExtra("EXTRA_PRODUCT_ID")!! }

    override fun generateDialogBinding() = ActivityOrderDetailBinding.inflate(layoutInflater)

    override fun getLayoutRes() = R.layout.activity_order_detail

    override fun initViews() {
        dialogBinding.rvOrderDetail.layoutManager = LinearLayoutManager(this)
        dialogBinding.rvOrderDetail.adapter = adapter
        // Tapping a product line opens that item's detail dialog at 60% width, keyed by the line's
        // itemCode.
        adapter.setOnItemClickListener { _, _, item ->
            ProductRoutes.instance.productDetailRoute(this, item.itemCode).launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f))
        }

        // Loads the order only after the list and adapter are attached, so the first response can
        // be shown at once.
        fetchData(docNum)
    }

    /**
     * Initialised at construction, so it already exists when initViews attaches it, even though it
     * is declared below.
     */
    val adapter = ProductAdapter()

    /**
     * Maps a status string to a text colour, using grey for any status not listed, and shows the
     * status inside 「」 brackets.
     */
    fun applyStatusStyle(view: TextView, status: String) {
        view.run {
            setTextColor(ContextCompat.getColor(context, when (status) {
                "已取消" -> R.color.base_red
                "已结算" -> R.color.base_green
                "未收银" -> R.color.base_orange_deep
                "已付定金" -> R.color.base_green
                "已收定金" -> R.color.base_blue
                else -> R.color.base_text_gray
            }))
            text = "「$status」"
        }
    }

    /**
     * Set by bindDelivery and later read by bindPrices for the express-fee row, so the two must
     * run in that order.
     */
    var hasDelivery = false

    fun fetchData(docNum: String) {
        // The second lambda runs at the start and shows loading, the third handles the response,
        // and onFinish hides loading again.
        requestObservable(
                ShopService.getInstance().getOrderDetail(docNum)!!,
                { showLoading() },
                {
                    // The response is asserted non-null; the order of calls matters because
                    // bindPrices depends on hasDelivery from bindDelivery.
                    bindHeader(it!!)
                    bindProducts(it)
                    bindDelivery(it)
                    bindPrices(it)
                    bindPayments(it)
                    bindStatus(it)
                    bindDeposit(it)
                    dialogBinding.tvOrderDetailNote.text = it.remark.orEmpty()
                    // 显示应收金额
                    dialogBinding.tvOrderDetailCollect.text = dialogBinding.tvOrderDetailReceivable.text
                },
                onFinish = { hideLoading() }
        )
    }

    fun bindHeader(it: OrderDetailResponse) {
        dialogBinding.tvOrderNumber.text = it.docNum
        applyStatusStyle(dialogBinding.cbOrderDetailStatus, it.docStatus)

        dialogBinding.tvOrderDetailMember.text = it.memberName
        // An empty memberCode replaces whatever memberName was shown with "暂无".
        if (it.memberCode.isEmpty()) dialogBinding.tvOrderDetailMember.text = "暂无"

        dialogBinding.tvOrderDetailGuide.text = it.guideName
        dialogBinding.tvOrderDetailStore.text = it.storeName
        dialogBinding.tvOrderDetailDate.text = it.docDate
    }

    fun bindDeposit(it: OrderDetailResponse) {
        // The deposit row is hidden when there is no deposit number; the click listener captures
        // this response, so it opens the deposit detail for this load's depositNum.
        dialogBinding.wrapOrderDetailDeposit.setGone(it.depositNum.isEmpty())
        dialogBinding.tvOrderDetailDeposit.text = "${it.relationDate} 定金单号${it.depositNum}"
        dialogBinding.wrapOrderDetailDeposit.setOnClickListener { _ ->
            GuideRouter.instance.openDepositDetail(this, it.depositNum).launch()
        }
    }

    fun bindProducts(it: OrderDetailResponse) {
        adapter.setData2(it.dataLine)
        // The header reports the item count and the total weight in grams from the response, not
        // values summed from the lines.
        dialogBinding.tvOrderDetailItems.text = "购买商品信息 （共${it.number}件，${it.gramTotal.formatMoney()}g）"
    }

    fun bindDelivery(it: OrderDetailResponse) {
        hasDelivery = it.deliveryStatus.isNotEmpty() && it.deliveryType.isNotEmpty()
        dialogBinding.wrapOrderDetailDeliver.setGone(!hasDelivery)

        // This when both toggles views as a side effect and returns the label for the delivery
        // type.
        dialogBinding.tvOrderDetailDeliverType.text = when (it.deliveryType) {
            "E" -> {
                // 快递
                dialogBinding.btnOrderDetailConfirm.invisible()
                dialogBinding.btnOrderDetailRe.invisible()

                dialogBinding.tvOgDetailDeliverUser.text = it.contact
                dialogBinding.tvOgDetailDeliverPhone.text = it.contactPhone
                dialogBinding.tvOgDetailDeliverAddress.text = it.address
                "快递"
            }
            "S" -> {
                // 自提
                dialogBinding.btnOrderDetailConfirm.setGone(it.deliveryStatus != "N" || mutableListOf("已取消", "未收银").contains(it.docStatus))
                // For self pickup, confirm shows only while deliveryStatus is "N" and re shows
                // only after it; both stay hidden for "已取消" or "未收银" orders.
                dialogBinding.btnOrderDetailRe.setGone(it.deliveryStatus == "N" || mutableListOf("已取消", "未收银").contains(it.docStatus))

                dialogBinding.tvOgDetailDeliverUser.hide()
                dialogBinding.tvOgDetailDeliverPhone.hide()
                dialogBinding.tvOgDetailDeliverAddress.hide()
                "自提"
            }
            else -> {
                // Any other delivery type hides the whole delivery block and leaves a blank label.
                dialogBinding.wrapOrderDetailDeliver.hide()
                "    "
            }
        }
    }

    fun bindPrices(it: OrderDetailResponse) {
        // 商品总计
        var sum = 0.00
        add2(sum, it.orderZeroAmount)
        // Goods total is built by adding each line's lineTotal with add2, starting from 0; with no
        // lines it stays 0.
        for (line in it.dataLine) {
            sum = add2(sum, line.lineTotal)
        }
        dialogBinding.tvOrderDetailPrice1.text = "¥${sum.formatMoney()}"
        // 会员折扣
        dialogBinding.wrapOrderDetailPrice2.setGone(abs(it.rebate) == 0.00)
        dialogBinding.tvOrderDetailPrice2.text = "-¥${it.rebate.formatMoney()}"
        dialogBinding.wrapOrderDetailPrice3.setGone(abs(it.subscription) == 0.00)
        dialogBinding.tvOrderDetailPrice3.text = "-¥${it.subscription.formatMoney()}"
        // 积分抵扣
        dialogBinding.wrapOrderDetailPrice4.setGone(abs(it.integralAmount) == 0.00)
        dialogBinding.tvOrderDetailPrice4.text = "-¥${it.integralAmount.formatMoney()}"
        // 旧料抵扣
        dialogBinding.wrapOrderDetailPrice5.setGone(abs(it.oldLineTotal) == 0.00)
        dialogBinding.tvOrderDetailPrice5.text = "-¥${it.oldLineTotal.formatMoney()}"
        dialogBinding.tvOrderDetailPrice5Weight.text = "旧料按克  \t ${it.oldGrem.formatMoney()}g"
        dialogBinding.wrapOrderDetailPrice6.setGone(abs(it.oldDealLineTotal) == 0.00)
        dialogBinding.tvOrderDetailPrice6.text = "-¥${it.oldDealLineTotal.formatMoney()}"
        dialogBinding.tvOrderDetailPrice6Count.text = "旧料按件  \t ${it.oldAmount.toInt()}件"

        // 退货抵扣
        dialogBinding.wrapOrderDetailPrice9.setGone(abs(it.returnAmount) == 0.00)
        // Row visibility depends on the returned item count, while the amount shown is
        // returnPrice.
        dialogBinding.tvOrderDetailPrice9.text = "-¥${it.returnPrice.formatMoney()}"
        dialogBinding.tvOrderDetailPrice9Count.text = "退货商品  \t ${it.returnAmount.toInt()}件"

        // 抹零
        dialogBinding.wrapOrderDetailPrice7.setGone(abs(it.orderZeroAmount) == 0.00)
        dialogBinding.tvOrderDetailPrice7Type.text = if (it.orderZero == 2) "四舍五入" else "去零"
        // Sign rule: with orderZero 1, a positive amount shows "-"; with orderZero 2, only a
        // negative amount shows "-"; any other mode always shows "-". For example, mode 2 with
        // 0.30 shows "+¥0.30".
        dialogBinding.tvOrderDetailPrice7.text = (if (if (it.orderZero == 1) it.orderZeroAmount > 0.00 else (it.orderZero != 2 || it.orderZeroAmount < 0.00)) "-" else "+")
                .plus("¥${abs(it.orderZeroAmount).formatMoney()}")

        // 其他扣减
        dialogBinding.wrapOrderDetailPrice10.setGone(abs(it.otherDeduction) == 0.00)
        // A positive otherDeduction is shown as a minus and a negative one as a plus, always with
        // the absolute value.
        dialogBinding.tvOrderDetailPrice10.text = (if (it.otherDeduction > 0.00) "-" else "+").plus("¥${abs(it.otherDeduction).formatMoney()}")

        // 快递费用
        dialogBinding.wrapOrderDetailPrice8.setGone(!hasDelivery)
        // A non-positive express cost is shown as "到付" instead of an amount.
        dialogBinding.tvOrderDetailPrice8.text = if (it.expressCost > 0) "¥${it.expressCost.formatMoney()}" else "到付"

        // 应收
        var relay = it.docTotal
        relay = subtract2(relay, it.subscription)
        relay = subtract2(relay, it.integralAmount)
        relay = subtract2(relay, it.rebate)
        relay = subtract2(relay, it.oldLineTotal)
        relay = subtract2(relay, it.oldDealLineTotal)
        relay = subtract2(relay, it.returnPrice)
        relay = subtract2(relay, it.otherDeduction)
        // Rounding mode 1 subtracts orderZeroAmount and mode 2 adds it, which matches the signs
        // shown at 192; any other mode leaves the total unchanged.
        relay -= when (it.orderZero) {
            1 -> it.orderZeroAmount
            2 -> -it.orderZeroAmount
            else -> 0.00
        }
        dialogBinding.tvOrderDetailReceivable.text = "¥${relay.formatMoney()}"
    }

    fun bindPayments(it: OrderDetailResponse) {
        // 现金
        dialogBinding.wrapOrderDetailPay1.setGone(it.cash == 0.00)
        dialogBinding.tvOrderDetailPay1.text = "¥${it.cash.formatMoney()}"
        // 刷卡
        dialogBinding.wrapOrderDetailPay2.setGone(it.unionPay == 0.00)
        dialogBinding.tvOrderDetailPay2.text = "¥${it.unionPay.formatMoney()}"
        // 微信
        dialogBinding.wrapOrderDetailPay3.setGone(it.wxPay == 0.00)
        dialogBinding.tvOrderDetailPay3.text = "¥${it.wxPay.formatMoney()}"
        // 支付宝
        dialogBinding.wrapOrderDetailPay4.setGone(it.aliPay == 0.00)
        dialogBinding.tvOrderDetailPay4.text = "¥${it.aliPay.formatMoney()}"
        // 其他
        dialogBinding.wrapOrderDetailPay5.setGone(it.otherPay == 0.00)
        dialogBinding.tvOrderDetailPay5.text = "¥${it.otherPay.formatMoney()}"
    }

    fun bindStatus(it: OrderDetailResponse) {
        print(it.memberSex)
        // Cancel is offered for every status except these four; the whole response is passed to
        // the cancel route, and CancelResultCallback closes this screen on RESULT_OK.
        dialogBinding.btnOrderDetailCancel.setGone(listOf("已取消", "已结算", "已付定金", "已收定金").contains(it.docStatus))
        dialogBinding.btnOrderDetailCancel.setOnClickListener { _ ->
            GuideRouter.instance.openOrderCancel(this, it).launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f), CancelResultCallback(this))
        }

        // Cancellation details show only for "已取消" orders, and the print area is hidden for them.
        dialogBinding.wrapOrderDetailCancel.setGone(it.docStatus != "已取消")
        dialogBinding.wrapOrderDetailPrint.setGone(it.docStatus == "已取消")
        dialogBinding.tvOrderDetailCancelDate.text = it.cancelDate
        dialogBinding.tvOrderDetailCancelOperator.text = it.cancelBy
        dialogBinding.tvOrderDetailCancelRemark.text = it.cancelRemark.orEmpty()
        // For these statuses the print button becomes a fee-submit launcher with amount 0.0, and
        // RefreshAfterDialogCallback reloads the order afterwards.
        if (listOf("未收银", "已付定金", "已收定金").contains(it.docStatus)) {
            dialogBinding.btnOrderDetailPrint.text = "补收银"
            dialogBinding.btnOrderDetailPrint.setOnClickListener { _ ->
                ActivityRouter.instance.feeSubmitRoute(this, "Order", it.docNum, 0.0).launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f), RefreshAfterDialogCallback(this))
            }
        } else {
            dialogBinding.btnOrderDetailPrint.text = "打印预览"
            // All other statuses get a print preview of this order number.
            dialogBinding.btnOrderDetailPrint.setOnClickListener { _ ->
                ActivityRouter.instance.printRoute(this, true, docNum, "Order", "", "").launch()
            }
        }
    }

    /**
     * 导购点击送达
     */
    @OnClick(2131230921)
    fun onConfirmClick() {
        // On successful delivery confirmation, the buttons are swapped and RESULT_OK is set so the
        // caller sees that the order changed, and dontCancelWhenBack is set to true.
        requestObservable(
                ShopService.getInstance().confirmDelivery(docNum),
                onNext = {
                    dialogBinding.btnOrderDetailConfirm.hide()
                    dialogBinding.btnOrderDetailRe.show()
                    setResult(RESULT_OK)
                    dontCancelWhenBack = true
                }
        )
    }

    /**
     * Inner class so that convert can compare each line against the activity's productId.
     */
    inner class ProductAdapter : BaseRecyclerAdapter<ProductItem>() {

        override fun getLayoutId(type: Int) = R.layout.list_item_guide_product

        override fun convert(holder: BaseViewHolder?, position: Int, data: ProductItem?) {
            holder?.run {
                data?.run {
                    // The line whose itemCode equals the intent's product id gets an orange
                    // background; all other lines are white.
                    itemView.setBackgroundColor(resources.getColor(if (itemCode == productId) R.color.base_orange else R.color.base_white))

                    setText2(Rt.id.title, "$itemCode $itemName")
                    setImageUrl(Rt.id.icon, imageUrl)
                    setText2(Rt.id.info, attributes)
                    setText2(R.id.textViewWeight, "${gram.formatMoney()}g")
                    setText2(R.id.textViewSalePrice, "￥${marketPrice.formatMoney()}")
                    setText2(R.id.textViewStorage, whsName)
                    setText2(R.id.textViewCount, "x$quantity")
                    setText2(R.id.textViewTotal, "￥${lineTotal.formatMoney()}")
                    setText2(R.id.textViewFavor, "￥${disAmount.formatMoney()}")
                    // The discount label and its value appear only when disAmount is positive.
                    setViewVisibility(R.id.textViewTipsFavor, if (disAmount > 0) View.VISIBLE else View.GONE)
                    setViewVisibility(R.id.textViewFavor, if (disAmount > 0) View.VISIBLE else View.GONE)
                    setText2(R.id.textViewRestFee, "${cutQty.formatMoney()}g/-￥${cutAmount.formatMoney()}")
                    // The cut row appears when either the cut weight or the cut amount is
                    // positive.
                    setViewVisibility(R.id.textViewRestFee, if (cutQty > 0 || cutAmount > 0) View.VISIBLE else View.GONE)
                    setViewVisibility(R.id.textViewTipsRestFee, if (cutQty > 0 || cutAmount > 0) View.VISIBLE else View.GONE)
                }
            }
        }
    }
}
