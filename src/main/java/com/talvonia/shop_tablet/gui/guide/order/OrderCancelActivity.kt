/*
 * Shows an order's member and order details in a dialog, where the order can be cancelled. The
 * order detail is read lazily from the intent, and both info sections are filled once when the
 * views are set up. Cancelling needs a guide, picked through the guide-selection screen that the
 * router launches. Confirming sends the order number, the guide's code and the remark, and closes
 * with a result only when the request succeeds.
 */
package com.talvonia.shop_tablet.gui.guide.order

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.OnClick
import app.api.ShopService
import com.talvonia.shop_tablet.R
import app.navigation.ActivityRouter
import navigation.launch
import util.finishWithResult
import util.formatMoney
import util.hide
import util.setGone
import databinding.OrderCancelBinding
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.func.OrderDetailResponse

class OrderCancelActivity : DialogActivity<OrderCancelBinding>() {

    /**
     * The intent must carry a serialized OrderDetailResponse under this key.
     */
    val detail by lazy { intent.getSerializableExtra("EXTRA_ORDER_DETAIL") as OrderDetailResponse }

    override fun getLayoutRes(): Int {
        return R.layout.order_cancel
    }

    override fun generateDialogBinding(): OrderCancelBinding {
        return OrderCancelBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        updateMemberInfo()
        updateOrderInfo()
    }

    fun updateMemberInfo() {
        // An empty member code means there is no member, so the whole member section is hidden.
        if (detail.memberCode.isEmpty()) {
            dialogBinding.wrapOrderCancelSelectMember.hide()
        } else {
            dialogBinding.tvOrderCancelMember.text = "${detail.memberName} ${detail.memberPhone}"
            // Only "男" and "女" choose an icon. Any other value hides the sex icon.
            val visible = when (detail.memberSex) {
                "男" -> {
                    dialogBinding.ivOrderCancelSex.setImageResource(R.drawable.bg_male)
                    View.VISIBLE
                }
                "女" -> {
                    dialogBinding.ivOrderCancelSex.setImageResource(R.drawable.bg_female)
                    View.VISIBLE
                }
                else -> View.GONE
            }
            dialogBinding.ivOrderCancelSex.visibility = visible
            dialogBinding.tvOrderCancelIntegral.text = detail.memberIntegral.formatMoney()
            dialogBinding.tvOrderCancelVip.text = detail.grade
            // Visibility depends on memberLevel, while the text shown comes from grade.
            dialogBinding.tvOrderCancelVip.setGone(detail.memberLevel.isEmpty())
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateOrderInfo() {
        dialogBinding.tvOrderCancelDocNum.text = detail.docNum
        applyStatusStyle(dialogBinding.cbOrderCancelStatus, detail.docStatus)
        dialogBinding.tvOrderCancelDate.text =
            "${detail.docDate} ￥${detail.docTotal.formatMoney()}"
        // Each nonzero amount adds one labelled segment. Negative values count as nonzero because
        // of Math.abs. For example, a rebate of 10 and integral of 5 add two segments in that
        // order, and all zeros leave the text empty.
        val discount = java.lang.StringBuilder()

        if (Math.abs(detail.rebate) != 0.0) {
            discount.append("折扣券 -¥${detail.rebate.formatMoney()}")
        }
        if (Math.abs(detail.subscription) != 0.0) {
            discount.append("定金 -¥${detail.subscription.formatMoney()}")
        }
        if (Math.abs(detail.integralAmount) != 0.0) {
            discount.append("积分 -¥${detail.integralAmount.formatMoney()}")
        }
        if (Math.abs(detail.oldLineTotal) != 0.0) {
            discount.append("旧料按克 -¥${detail.oldLineTotal.formatMoney()}")
        }
        if (Math.abs(detail.oldDealLineTotal) != 0.0) {
            discount.append("旧料按件 -¥${detail.oldDealLineTotal.formatMoney()}")
        }
        if (Math.abs(detail.orderZeroAmount) != 0.0) {
            discount.append("去零 -¥${detail.orderZeroAmount.formatMoney()}")
        }
        dialogBinding.tvOrderCancelDiscount.text = discount.toString().orEmpty()
    }

    fun applyStatusStyle(view: TextView, state: String) {
        val ctx = view.context
        // Unknown states fall back to order_color. "已结算" and "已付定金" share the same color.
        val colorId = when (state) {
            "已取消" -> R.color.cancel_curr
            "未收银" -> R.color.time_out_curr
            "已结算" -> R.color.finish_curr
            "已付定金" -> R.color.finish_curr
            "已收定金" -> R.color.current_money
            else -> R.color.order_color
        }
        view.setTextColor(ContextCompat.getColor(ctx, colorId))
        // The state is shown wrapped in corner brackets.
        view.text = "「$state」"
    }

    /**
     * Stays null until a guide is returned. ensure refuses to cancel while it is null.
     */
    private var selectedGuide: Guide? = null
    @OnClick(R.id.id_tv_order_cancel_guide)
    fun chooseGuide() {
        // Passes the current guide's code, if there is one, to the selection screen and opens it
        // at 60% height. A result without a guide extra keeps the previous choice.
        launch(ActivityRouter.instance.memberGuideSelectRoute(this, selectedGuide?.userCode),
            CODE_GUIDE, option = DialogActivity.Option(heightRatio = 0.6f)){
            selectedGuide = it.data?.getParcelableExtra("extra_select_data")?:selectedGuide
            // The prompt text is shown again while no guide has been chosen.
            dialogBinding.tvOrderCancelGuide.text = selectedGuide?.userName ?: "请选择导购"
        }
    }

    /**
     * Request code that identifies the guide-selection result.
     */
    val CODE_GUIDE = 3

    @OnClick(R.id.btnOrderCancelEnsure)
    fun ensure() {
        val memo = dialogBinding.etOrderCancelRemark.text.toString()
        // A guide is required. The alert returns before any request is sent.
        if (selectedGuide == null) {
            showAlert("请选择导购")
            return
        }
        // finishWithResult runs only on a successful response, so a failed request leaves the
        // dialog open.
        requestObservable(
            ShopService.getInstance().cancelOrder(detail.docNum, selectedGuide!!.userCode, memo)
        ,onNext = {
            finishWithResult()
        })
    }




}
