/*
 * Shows a summary of the order passed in the fragment arguments under "item", lets the user pick a
 * guide from an embedded list, optionally enter a deposit amount and a remark, and then sends a
 * cancel request. initView fills the summary and sets the default guide to the logged-in account,
 * and initListener wires the toggles, the guide list and the submit button. guideId is shared
 * between them: login sets it, a list selection replaces it, and submit reads it. A normal
 * response finishes the screen.
 */
package com.talvonia.shop_tablet.ui.guide

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.AlertDialogUtil
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.okFinish
import com.garravio.util.show
import com.garravio.util.textDouble
import com.garravio.util.textString
import com.garravio.util.LoginManager
import com.talvonia.entity.Guide
import com.talvonia.entity.Member
import com.talvonia.entity.request.CancelOrderRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.OrderDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.util.loadMember
import org.jetbrains.anko.support.v4.ctx
import unnamed.statusColor

/**
 * 取消订单
 */
class CancelOrderFragment : BaseFragment() {

    override val layoutResource: Int get() = R.layout.fragment_cancel_order
    private val tv_sn by bindView<TextView>(R.id.tv_sn)
    private val tv_status by bindView<TextView>(R.id.tv_status)
    private val tv_user_name by bindView<TextView>(R.id.tv_user_name)
    private val tv_date_cashier by bindView<TextView>(R.id.tv_date_cashier)
    private val tv_cash by bindView<TextView>(R.id.tv_cash)
    private val tv_cupay by bindView<TextView>(R.id.tv_cupay)
    private val tv_pre by bindView<TextView>(R.id.tv_pre)
    private val tv_integral_order by bindView<TextView>(R.id.tv_integral_order)
    private val tv_discount by bindView<TextView>(R.id.tv_discount)
    private val tv_old_material by bindView<TextView>(R.id.tv_old_material)

    private val tv_info by bindView<TextView>(R.id.tv_info)

    private val fl_list by bindView<FrameLayout>(R.id.fl_list)
    private val ll_pre by bindView<LinearLayout>(R.id.ll_pre)
    private val ll_pre_action by bindView<LinearLayout>(R.id.ll_pre_action)
    private val ll_amount_group by bindView<LinearLayout>(R.id.ll_amount_group)
    private val ll_discount_group by bindView<LinearLayout>(R.id.ll_discount_group)

    private val cb_pre by bindView<ToggleButton>(R.id.cb_)
    private val et_amount by bindView<EditText>(R.id.et_amount)
    private val et_mark by bindView<EditText>(R.id.et_mark)

    /**
     * Holds the guide code sent with the request. It is empty only until initView copies the login
     * id into it.
     */
    private var guideId = ""
    private val userList by lazy(LazyThreadSafetyMode.NONE) { UserFragment() }
    /**
     * Read on first access. The cast throws if the stored "item" value is not an
     * OrderDetailResponse.
     */
    private val res by lazy(LazyThreadSafetyMode.NONE) { (arguments.getSerializable("item")) as OrderDetailResponse }

    override fun initView(view: View) {
        settingToolBar()

        tv_sn.text = res.docNum
        tv_status.text = "【${res.docStatus}】"
        tv_status.setTextColor(res.docStatus.statusColor())

        // An empty depositNum shows only the one-line date and total. Otherwise the payment
        // breakdown groups are filled and shown, with "无" for an empty dueDate.
        if (TextUtils.isEmpty(res.depositNum)) {
            tv_info.text = "${res.docDate}  ￥${res.docTotal.moneyStyle()}"
            tv_info.show()
        } else {
            tv_date_cashier.text = if (TextUtils.isEmpty(res.dueDate)) "无" else res.dueDate
            tv_cash.text = "￥${res.cash.moneyStyle()}"
            tv_cupay.text = "￥${res.unionPay.moneyStyle()}"
            tv_pre.text = "￥${res.subscription.moneyStyle()}"
            tv_integral_order.text = "￥${res.integralAmount.moneyStyle()}"
            tv_discount.text = "￥${res.rebate.moneyStyle()}"
            tv_old_material.text = "￥${res.oldMaterial.moneyStyle()}"

            ll_amount_group.show()
            ll_discount_group.show()
        }
        // Checked apart from the branch above, so the deposit toggle row appears whenever
        // subscription is above zero.
        if (res.subscription > 0) {
            ll_pre_action.show()
        }


        //加载会员
        loadMember(view, Member(res.memberCode, res.memberName, "", res.phone, "", "", "", res.integral, 0.0, res.grade, ""))

        // commitAllowingStateLoss lets the replace run even after state has been saved, though the
        // change may then be lost on restore.
        fm.beginTransaction().replace(R.id.fl_list, userList).commitAllowingStateLoss()
        // The guide defaults to the logged-in account until the user picks one from the list.
        guideId = LoginManager.INFO.id
        tv_user_name.text = LoginManager.INFO.nickName
    }

    override fun initListener() {

        // Shows or hides the amount input. Submit reads et_amount only while this toggle is
        // checked and sends 0.0 otherwise.
        cb_pre.setOnCheckedChangeListener { v, b ->
            if (b) {
                ll_pre.show()
            } else {
                ll_pre.hide()
            }
        }

        tv_user_name.setOnClickListener {
            // The name label toggles the guide list and flips the arrow icon to match.
            if (fl_list.visibility == View.VISIBLE) {
                fl_list.hide()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                fl_list.show()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }

        userList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Guide> {
            override fun onItemClick(position: Int, item: Guide) {
                guideId = item.userCode
                tv_user_name.text = item.userName
                // The list is open when an item is tapped, so this simulated click runs the toggle
                // above and collapses it.
                tv_user_name.performClick()
            }
        })


        // 提交数据
        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {
            // Taken when the button is pressed, so the request captures the toggle and amount as
            // they are at that moment.
            val amount = if (cb_pre.isChecked) et_amount.textDouble() else 0.0
            val task1 = {
                AsyncHttpTask.with(CancelOrderRequest(res.docNum, guideId, amount, et_mark.textString()))
                        .setHandler(object : LoadingResponseHandler<BaseResponse>(this) {
                            // This res parameter shadows the order; the response body is not read
                            // and the screen simply finishes.
                            override fun onNormal(res: BaseResponse) {
                                okFinish()
                            }
                        }).bindLifecycle(lifecycle).send()
            }
            //单据类型为 L 时不弹确认框，直接提交
            if ("L".equals(res.docType)) {
                task1()
            } else {
                // The shipment status picks the warning text, and "Y" and "T" share one message.
                // Any other code gives an empty message, but the dialog still appears.
                val dbg = when (res.shipmentStatus) {
                    "N" -> "商品未发货，关闭即取消下单。确定关闭么？"
                    "Y" -> "商品在途，关闭即到货后作为现货可向其他会员销售。确定关闭么？"
                    "T" -> "商品在途，关闭即到货后作为现货可向其他会员销售。确定关闭么？"
                    "A" -> "商品已到货，关闭即作为现货可向其他会员销售。确定关闭么?"
                    else -> ""
                }
                // The request runs only from the dialog's confirm callback.
                AlertDialogUtil.show(ctx, dbg, { _, _ ->
                    task1()
                })
            }
        }

    }

    override fun settingToolBar() {
        super.settingToolBar()
        // toolbar is nullable, so the title is set only when a toolbar exists.
        toolbar?.title = "取消订单"
    }

}
