/*
 * Shows one return document: the id comes from the "item" argument, initView sends one
 * ExchangeDetailRequest, and the inner Handler fills the views and swaps a ProductListFragment
 * with the line items into fl_list_1. The handler also stores the response in res, which both
 * click listeners read. That means neither button can be used safely until a response has arrived.
 * If the request fails, the hosting activity is finished.
 */
package com.talvonia.shop_tablet.ui.guide

import android.view.Gravity
import android.view.View
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.startActivityFromFragment
import com.talvonia.entity.request.ExchangeDetailRequest
import com.talvonia.entity.response.ExchangeDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.WebPrintFragment
import com.talvonia.shop_tablet.ui.base.BaseFragment

import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates

import org.jetbrains.anko.support.v4.getAct
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.withArguments

import unnamed.statusColor

/** 退货详情 */
class ExchangeDetailFragment : BaseFragment() {

    override val layoutResource = R.layout.fragment_exchange_detail

    private val tv_sn by bindView<TextView>(R.id.tv_sn)             //编号
    private val tv_status by bindView<TextView>(R.id.tv_status)     //状态
    private val tv_type by bindView<TextView>(R.id.tv_type)         //退货类型
    private val tv_user_name by bindView<TextView>(R.id.tv_user_name)   //导购
    private val tv_name by bindView<TextView>(R.id.tv_name)         //顾客名称
    private val tv_store by bindView<TextView>(R.id.tv_store)       //门店名称
    private val tv_date by bindView<TextView>(R.id.tv_date)         //退货时间

    private val tv_num_1 by bindView<TextView>(R.id.tv_num_1)       //商品数量
    private val tv_weight_1 by bindView<TextView>(R.id.tv_weight_1)
    private val tv_amount by bindView<TextView>(R.id.tv_amount)     //退货总金额
    private val tv_mark by bindView<TextView>(R.id.tv_mark)         //备注

    private val tv_null_order by bindView<TextView>(R.id.tv_null_order)
    private val tv_date_order by bindView<TextView>(R.id.tv_date_order) //订单时间
    private val tv_sn_order by bindView<TextView>(R.id.tv_sn_order)     //订单编号
    private val tv_amount_order by bindView<TextView>(R.id.tv_amount_order) //订单总金额
    private val tv_deduction_order by bindView<TextView>(R.id.tv_deduction_order)    //扣款金额
    private val btn_sub by bindView<View>(R.id.btn_sub) //打印按钮

    /**
     * Holds the last successful response; Delegates.notNull throws IllegalStateException if it is
     * read before onNormal assigns it, so the print and order listeners depend on the request
     * having succeeded.
     */
    private var res by Delegates.notNull<ExchangeDetailResponse>()
    /**
     * Read once, on first use in initView; NONE skips locking, so this must only be accessed from
     * one thread.
     */
    private val id by lazy(LazyThreadSafetyMode.NONE) {
        arguments.getString("item")
    }

    override fun initView(view: View) {
        settingToolBar()

        // The result arrives in the Handler below: onNormal on success, onError otherwise.
        AsyncHttpTask.with(ExchangeDetailRequest(id))
                .setHandler(Handler())
                .bindLifecycle(lifecycle)
                .send()
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title = "退货详情"
    }

    override fun initListener() {
        btn_sub.setOnClickListener {
            // Passes the document number and the type "Exchange" as arguments to WebPrintFragment,
            // shown inside DialogActivity.
            startActivity<DialogActivity>("FragmentBody" to FragmentBody(
                    WebPrintFragment::class.java,
                    "item" to res.docNum,
                    "type" to "Exchange"
            ), "Options" to DialogActivity.Options(Gravity.CENTER, 1f, 1f))
        }
        /*关联订单 有订单号时打开订单详情*/
        (rootView.findViewById(R.id.ll_order_action) as View).setOnClickListener {
            // A null or empty orderNum makes the click do nothing, matching the order section
            // staying unfilled in onNormal.
            if (!res.orderNum.isNullOrEmpty())
            startActivityFromFragment<DialogActivity>("FragmentBody" to FragmentBody(
                    OrderDetailFragment::class.java,
                    "item" to res.orderNum
            ))
        }
    }

    inner class Handler : LoadingResponseHandler<ExchangeDetailResponse>(this@ExchangeDetailFragment) {
        override fun onNormal(res: ExchangeDetailResponse) {
            // Assigned before any view work, so the click listeners see this response from the
            // moment it arrives.
            this@ExchangeDetailFragment.res = res
            tv_sn.text = res.docNum
            // The reason is wrapped in 【】 for display, while statusColor is given the raw reason
            // string, so colour lookup is not affected by the brackets.
            tv_type.text = "【${res.reasons}】"
            tv_type.setTextColor(statusColor(res.reasons))
            tv_status.text = "【${res.docStatus}】"
            tv_status.setTextColor(statusColor(res.docStatus))
            tv_user_name.text = res.guideName
            tv_name.text = res.memberName
            tv_store.text = res.storeName
            tv_date.text = res.docDate

            tv_num_1.text = res.numberD
            tv_weight_1.text = res.gramTotalD.moneyStyle()
            tv_amount.text = res.docTotal.moneyStyle()
            tv_mark.text = res.remark

            // The order fields are filled only for a linked order; otherwise tv_null_order stays
            // visible and the order fields keep their layout text.
            if (!res.orderNum.isNullOrEmpty()) {
                tv_null_order.hide()
                tv_date_order.text = res.relationDate
                tv_sn_order.text = res.orderNum
                // Amounts are prefixed with ￥ after moneyStyle formatting, unlike tv_amount above,
                // which shows the formatted value alone.
                tv_amount_order.text = "￥${res.orderDocTotal.moneyStyle()}"
                tv_deduction_order.text = "￥${res.deduction.moneyStyle()}"
            }

            // commitAllowingStateLoss lets this commit go through even if the response arrives
            // after the fragment state was saved, at the cost of the transaction possibly not
            // being restored.
            fm.beginTransaction()
                    .replace(R.id.fl_list_1, ProductListFragment().withArguments("list" to res.dataLine))
                    .commitAllowingStateLoss()
        }

        override fun onError(resCode: Int, errorInfo: String?) {
            super.onError(resCode, errorInfo)
            // Runs after the base class's error handling, then closes the hosting activity so a
            // failed load leaves no empty detail screen.
            act.finish()
        }
    }

}
