/*
 * Shows one order's details. It reads an order id from the "item" argument, requests the order
 * when the view is built, and fills the labels when the inner Handler receives the response. The
 * Handler stores that response in res and sets loaded, and the print button checks loaded before
 * it reads res. From the loaded order the screen can open a print view, the linked deposit's
 * detail, or a cancel screen started for a result. An OK result closes this screen, and the
 * order's product lines go to a child ProductListFragment.
 */
package com.talvonia.shop_tablet.ui.guide

import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.fillIntentArguments
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.okFinish
import com.garravio.util.show
import com.talvonia.entity.request.OrderDetailRequest
import com.talvonia.entity.response.OrderDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.WebPrintFragment
import com.talvonia.shop_tablet.ui.base.BaseFragment

import kotlin.properties.Delegates

import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.withArguments

import unnamed.statusColor

class OrderDetailFragment : BaseFragment() {
    override val layoutResource = R.layout.fragment_order_detail

    private val tv_sn by bindView<TextView>(R.id.tv_sn)

    private val tv_status by bindView<TextView>(R.id.tv_status)
    private val tv_user_name by bindView<TextView>(R.id.tv_user_name)
    private val tv_name by bindView<TextView>(R.id.tv_name)
    private val tv_store by bindView<TextView>(R.id.tv_store)
    private val tv_date by bindView<TextView>(R.id.tv_date)
    private val tv_num by bindView<TextView>(R.id.tv_num)
    private val tv_weight by bindView<TextView>(R.id.tv_weight)
    private val tv_amount by bindView<TextView>(R.id.tv_amount)
    private val tv_mark by bindView<TextView>(R.id.tv_mark)
    private val tv_date_cashier by bindView<TextView>(R.id.tv_date_cashier)
    private val tv_cash by bindView<TextView>(R.id.tv_cash)
    private val tv_cupay by bindView<TextView>(R.id.tv_cupay)
    private val tv_pre by bindView<TextView>(R.id.tv_pre)
    private val tv_integral by bindView<TextView>(R.id.tv_integral)
    private val tv_discount by bindView<TextView>(R.id.tv_discount)
    private val tv_old_material by bindView<TextView>(R.id.tv_old_material)

    private val tv_date_order by bindView<TextView>(R.id.tv_date_order)
    private val tv_sn_order by bindView<TextView>(R.id.tv_sn_order)

    private val tv_date_cancel by bindView<TextView>(R.id.tv_date_cancel)
    private val tv_name_cancel by bindView<TextView>(R.id.tv_name_cancel)
    private val tv_amount_cancel by bindView<TextView>(R.id.tv_amount_cancel)
    private val tv_mark_cancel by bindView<TextView>(R.id.tv_mark_cancel)
    private val ll_cancel_action by bindView<View>(R.id.ll_cancel_action)
    private val ll_order_group by bindView<View>(R.id.ll_order_group)
    private val btn_sub by bindView<View>(R.id.btn_sub)

    /**
     * Assigned only in Handler.onNormal. Delegates.notNull throws IllegalStateException if this is
     * read before that assignment.
     */
    private var res by Delegates.notNull<OrderDetailResponse>()
    /**
     * Becomes true together with res, so the print button can tell whether res is readable yet.
     */
    private var loaded = false
    /**
     * Read once, on first use in initView. The arguments must hold a string under "item".
     */
    private val id by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("item") }

    override fun initView(view: View) {
        settingToolBar()

        // The response is delivered to the inner Handler, which fills the view; nothing reads res
        // before that.
        AsyncHttpTask.with(OrderDetailRequest(id))
                .setHandler(Handler())
                .bindLifecycle(lifecycle)
                .send()
    }

    override fun initListener() {
        btn_sub.setOnClickListener {
            // Taps that come before the response are ignored, since res is not set until then.
            if (!loaded) {
                return@setOnClickListener
            }
            // Opens a dialog-style activity that hosts WebPrintFragment, passing the document
            // number with type "Order".
            startActivity<DialogActivity>(
                    "FragmentBody" to FragmentBody(WebPrintFragment::class.java, "item" to res.docNum, "type" to "Order"),
                    "Options" to DialogActivity.Options(17, 1f, 1f)
            )
        }

        (rootView.findViewById(R.id.ll_order_action) as View).setOnClickListener {
            // When no deposit is linked to the order, the tap does nothing.
            if (TextUtils.isEmpty(res.depositNum)) {
                return@setOnClickListener
            }

            startActivity<DialogActivity>("FragmentBody" to FragmentBody(EarnestMoneyDetailFragment::class.java, "item" to res.depositNum))
        }

        // The menu this answers is inflated in onNormal after res is assigned, so res is set when
        // an item is tapped.
        toolbar?.setOnMenuItemClickListener {
            // Started for a result so that onActivityResultOK can close this screen
            val pairs = arrayOf<Pair<String, Any>>("FragmentBody" to FragmentBody(CancelOrderFragment::class.java, "item" to res))
            val act = activity
            if (act is FragmentActivity) {
                val intent = Intent(act, DialogActivity::class.java)
                fillIntentArguments(intent, pairs)
                // The result is routed back to the given fragment, which is the parent when this
                // one is nested and this one otherwise. Request code 0 is not checked later.
                act.startActivityFromFragment(parentFragment ?: this, intent, 0)
            }
            true
        }
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title = "订单详情"
    }

    /**
     * Any OK result finishes the screen, whatever the request code.
     */
    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        okFinish()
    }

    inner class Handler : LoadingResponseHandler<OrderDetailResponse>(this@OrderDetailFragment) {
        override fun onNormal(res: OrderDetailResponse) {
            // Qualified because the parameter shadows the fragment's property of the same name.
            this@OrderDetailFragment.res = res
            loaded = true

            tv_sn.text = res.docNum

            // The status is wrapped in brackets and colored by statusColor for that status value.
            tv_status.text = "【" + res.docStatus + "】"
            tv_status.setTextColor(statusColor(res.docStatus))
            tv_user_name.text = res.guideName
            tv_name.text = res.memberName
            tv_store.text = res.storeName
            tv_date.text = res.docDate
            tv_num.text = res.number
            tv_weight.text = res.gramTotal.moneyStyle()
            tv_amount.text = res.docTotal.moneyStyle()
            tv_mark.text = res.remark

            // With no due date the cashier date label is hidden. Otherwise it shows the date.
            if (TextUtils.isEmpty(res.dueDate)) {
                tv_date_cashier.hide()
            } else {
                tv_date_cashier.text = res.dueDate
            }

            // These payment amounts get a currency prefix, while weight and total above are
            // formatted without one.
            tv_cash.text = "￥" + res.cash.moneyStyle()
            tv_cupay.text = "￥" + res.unionPay.moneyStyle()
            tv_pre.text = "￥" + res.subscription.moneyStyle()
            tv_integral.text = "￥" + res.integralAmount.moneyStyle()
            tv_discount.text = "￥" + res.rebate.moneyStyle()
            tv_old_material.text = "￥" + res.oldMaterial.moneyStyle()

            // The linked-deposit group is shown only when a deposit number exists. Otherwise it
            // keeps the layout's own visibility.
            if (!TextUtils.isEmpty(res.depositNum)) {
                tv_date_order.text = res.relationDate
                tv_sn_order.text = res.depositNum
                ll_order_group.show()
            }

            // A non-empty cancel date means the order was cancelled, so the cancel details are
            // filled and shown.
            if (!TextUtils.isEmpty(res.cancelDate)) {
                tv_date_cancel.text = res.cancelDate
                tv_name_cancel.text = res.cancelBy
                tv_amount_cancel.text = res.rSubscription.moneyStyle()
                tv_mark_cancel.text = res.cancelRemark
                ll_cancel_action.show()
            }

            // The print button is hidden for a cancelled order or one without a due date. For
            // example, an empty cancelDate with dueDate set keeps the button visible.
            if (!TextUtils.isEmpty(res.cancelDate) || TextUtils.isEmpty(res.dueDate)) {
                btn_sub.hide()
            }

            // The cancel menu is added only when the status matches none of these three values.
            if ("已结算" != res.docStatus && "已关闭" != res.docStatus && "已取消" != res.docStatus) {
                toolbar?.inflateMenu(R.menu.order_detail)
            }

            // Places the product lines in fl_list. commitAllowingStateLoss keeps the commit from
            // throwing if the response arrives after the fragment's state was saved.
            fm.beginTransaction()
                    .replace(R.id.fl_list, ProductListFragment()
                            .withArguments("list" to res.dataLine)
                    )
                    .commitAllowingStateLoss()
        }
    }
}
