/*
 * Shows the detail of one deposit document. When the view is created it requests the record whose
 * id was passed under "item", and the inner Handler fills the bound views, showing or hiding whole
 * sections depending on which response fields are empty. The response is kept in res, which the
 * print button, the linked-order row and the cancel menu all read, so those actions only work
 * after a successful load. Each of those actions opens another screen inside DialogActivity; when
 * a screen opened for a result returns OK, this fragment finishes, and a failed load finishes the
 * host activity.
 */
package com.talvonia.shop_tablet.ui.guide

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.view.Gravity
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
import com.talvonia.entity.request.EarnestMoneyDetailRequest
import com.talvonia.entity.response.EarnestMoneyDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.WebPrintFragment
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.inventory.GridImageFragment

import kotlin.properties.Delegates

import org.jetbrains.anko.support.v4.getAct
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.withArguments

import unnamed.statusColor

/*
* 导购员-定金-详情
*/

class EarnestMoneyDetailFragment: BaseFragment() {

    override fun getLayoutResource(): Int = R.layout.fragment_earnest_money_detail

    private val tv_sn by bindView<TextView>(R.id.tv_sn)
    private val tv_status by bindView<TextView>(R.id.tv_status)
    private val tv_status_2 by bindView<TextView>(R.id.tv_status_2)
    private val tv_name by bindView<TextView>(R.id.tv_name)
    private val tv_user_name by bindView<TextView>(R.id.tv_user_name)
    private val tv_store by bindView<TextView>(R.id.tv_store)

    private val tv_date by bindView<TextView>(R.id.tv_date)
    private val tv_date_cashier by bindView<TextView>(R.id.tv_date_cashier)
    private val tv_amount by bindView<TextView>(R.id.tv_amount)

    private val tv_null_order by bindView<TextView>(R.id.tv_null_order)//没有关联订单
    private val tv_date_order by bindView<TextView>(R.id.tv_date_order)
    private val tv_sn_order by bindView<TextView>(R.id.tv_sn_order)
    private val tv_amount_order by bindView<TextView>(R.id.tv_amount_order)
    private val tv_deduction_order by bindView<TextView>(R.id.tv_deduction_order)

    private val tv_name_product by bindView<TextView>(R.id.tv_name_product)
    private val tv_null_product by bindView<TextView>(R.id.tv_null_product)
    private val tv_amount_product by bindView<TextView>(R.id.tv_amount_product)

    private val tv_mark by bindView<TextView>(R.id.tv_mark)

    private val tv_date_cancel by bindView<TextView>(R.id.tv_date_cancel)
    private val tv_name_cancel by bindView<TextView>(R.id.tv_name_cancel)
    private val tv_amount_cancel by bindView<TextView>(R.id.tv_amount_cancel)
    private val tv_mark_cancel by bindView<TextView>(R.id.tv_mark_cancel)

    private val ll_amount_group by bindView<View>(R.id.ll_amount_group)

    private val ll_cancel_action by bindView<View>(R.id.ll_cancel_action)
    private val btn_sub by bindView<View>(R.id.btn_sub)

    /**
     * Delegates.notNull throws IllegalStateException if read before its first assignment, so this
     * holds a value only after Handler.onNormal has run.
     */
    private var res by Delegates.notNull<EarnestMoneyDetailResponse>()

    /**
     * Read from the fragment arguments on first use, after arguments are attached; NONE skips
     * locking because it is read only from the UI callbacks below.
     */
    private val id by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("item") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the lifecycle ties the request to this fragment, and the response is
        // delivered to the inner Handler, which fills the views and sets res.
        AsyncHttpTask.with(EarnestMoneyDetailRequest(id))
                .setHandler(Handler()).bindLifecycle(this.lifecycle).send()
    }

    override fun initView(view: View) {
        settingToolBar()
    }

    override fun initListener() {
        // Opens the print page for this document's docNum with type "Deposit"; the button is
        // hidden in onNormal for cancelled or not-yet-cashiered documents.
        btn_sub.setOnClickListener {
            startActivity<DialogActivity>(
                    "FragmentBody" to FragmentBody(WebPrintFragment::class.java,
                            "item" to res.docNum, "type" to "Deposit"),
                    "Options" to DialogActivity.Options(Gravity.CENTER, 1f, 1f))
        }

        (rootView.findViewById(R.id.ll_order_action) as View).setOnClickListener {
            // The row does nothing unless the deposit has a linked order number.
            if (!TextUtils.isEmpty(res.orderNum)) {
                val act = activity
                if (act is FragmentActivity) {
                    val intent = Intent(act, DialogActivity::class.java)
                    fillIntentArguments(intent, arrayOf<Pair<String, Any>>(
                            "FragmentBody" to FragmentBody(OrderDetailFragment::class.java,
                                    "item" to res.orderNum
                            )
                    ))
                    // Starting through the parent fragment (or this one when there is none) sends
                    // the result back to that fragment with request code 0, where
                    // onActivityResultOK handles it.
                    act.startActivityFromFragment(parentFragment ?: this, intent, 0)
                }
            }
        }

        // The toolbar has menu items only when onNormal inflated the cancel menu, so this listener
        // can only fire after res is set; the whole response is passed to the cancel screen, and
        // returning true consumes the click.
        toolbar?.setOnMenuItemClickListener {
            val act = activity
            if (act is FragmentActivity) {
                val intent = Intent(act, DialogActivity::class.java)
                fillIntentArguments(intent, arrayOf<Pair<String, Any>>(
                        "FragmentBody" to FragmentBody(CancelEarnestMoneyFragment::class.java,
                                "item" to res)))
                act.startActivityFromFragment(parentFragment ?: this, intent, 0)
            }
            true
        }
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title = "定金详情"
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any OK result finishes this screen, whatever the request code, so the detail shown here
        // is never left out of date after an order view or a cancellation.
        okFinish(this)
    }

    inner class Handler: LoadingResponseHandler<EarnestMoneyDetailResponse>(this@EarnestMoneyDetailFragment) {
        override fun onNormal(res: EarnestMoneyDetailResponse) {
            this@EarnestMoneyDetailFragment.res = res

            tv_sn.text = res.docNum
            // Status and type are wrapped in brackets and each is coloured by its own text through
            // statusColor.
            tv_status.text = "【" + res.docStatus + "】"
            tv_status.setTextColor(res.docStatus.statusColor())
            tv_status_2.text = "【" + res.docType + "】"
            tv_status_2.setTextColor(res.docType.statusColor())
            tv_name.text = res.memberName
            tv_user_name.text = res.guideName
            tv_store.text = res.storeName
            tv_date.text = res.docDate

            //支付信息
            if (!TextUtils.isEmpty(res.dueDate)) {
                // Payment date and amount are set only when dueDate is non-empty; otherwise the
                // layout's default text stays.
                tv_date_cashier.text = res.dueDate
                tv_amount.text = "￥".plus(res.subscription.moneyStyle())
            }

            //关联订单信息
            if (!TextUtils.isEmpty(res.orderNum)) {
                // A non-empty orderNum replaces the "no linked order" placeholder with the order's
                // date, number, total and deduction.
                tv_null_order.hide()
                tv_date_order.text = res.relationDate
                tv_sn_order.text = res.orderNum
                tv_amount_order.text = "￥".plus(res.orderDocTotal.moneyStyle())
                tv_deduction_order.text = "￥".plus(res.deduction.moneyStyle())
            }

            //意向产品
            val itemNameNotEmpty = !TextUtils.isEmpty(res.itemName)
            // Either bound counts as a range; for example minAmount 0 and maxAmount 500 gives true
            // and renders "￥" plus each moneyStyle result, joined by "~".
            val hasAmount = res.minAmount > 0 || res.maxAmount > 0
            if (itemNameNotEmpty || hasAmount) {
                if (itemNameNotEmpty) {
                    tv_name_product.show()
                    tv_name_product.text = res.itemName
                }
                if (hasAmount) {
                    ll_amount_group.show()
                    tv_amount_product.text = "￥".plus(res.minAmount.moneyStyle()).plus("~")
                            .plus("￥").plus(res.maxAmount.moneyStyle())
                }
                // The "no product" placeholder is hidden when either the item name or the price
                // range is present.
                tv_null_product.hide()
            }

            //取消的信息
            if (!TextUtils.isEmpty(res.cancelDate)) {
                tv_date_cancel.text = res.cancelDate
                tv_name_cancel.text = res.cancelBy
                tv_amount_cancel.text = res.rSubscription.moneyStyle()
                tv_mark_cancel.text = res.cancelRemark

                // A cancel date marks the document as cancelled: the cancel section is shown and
                // the print button is hidden.
                ll_cancel_action.show()
                btn_sub.hide()
            }

            // A document that has not been through the cashier ("未收银") also cannot be printed.
            if ("未收银" == res.docStatus) {
                btn_sub.hide()
            }

            tv_mark.text = res.remark

            // The cancel menu is added only for an unused ("未使用") deposit that is not already
            // cancelled ("已取消").
            if ("未使用" == res.docType && "已取消" != res.docStatus) {
                toolbar?.inflateMenu(R.menu.earnest_money_detail)
            }

            // commitAllowingStateLoss lets the image grid be attached even if the response arrives
            // after the fragment's state was saved.
            fm.beginTransaction()
                    .replace(R.id.fl_list, GridImageFragment().withArguments(
                            "list" to res.dataLine
                    )).commitAllowingStateLoss()
        }

        override fun onError(resCode: Int, errorInfo: String?) {
            super.onError(resCode, errorInfo)
            // After the base error handling runs, the host activity is closed, because there is no
            // detail to show.
            act.finish()
        }
    }
}
