/*
 * Shows one service document, fetched by the "item" id passed in the fragment arguments. initView
 * sends a single ServiceDetailRequest, and the inner Handler receives the response. The Handler
 * fills the text views, stores the response for the print button and places a ProductListFragment
 * into fl_list. The button opens a print dialog, but only after resLoaded is set.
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
import com.talvonia.entity.request.ServiceDetailRequest
import com.talvonia.entity.response.ServiceDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.WebPrintFragment
import com.talvonia.shop_tablet.ui.base.BaseFragment

import kotlin.properties.Delegates

import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.withArguments

import unnamed.statusColor

class ServiceDetailFragment : BaseFragment() {

    override val layoutResource: Int = R.layout.fragment_service_detail

    private val tv_sn: TextView by bindView(R.id.tv_sn)
    private val tv_status: TextView by bindView(R.id.tv_status)
    private val tv_type: TextView by bindView(R.id.tv_type)
    private val tv_user_name: TextView by bindView(R.id.tv_user_name)
    private val tv_name: TextView by bindView(R.id.tv_name)
    private val tv_store: TextView by bindView(R.id.tv_store)
    private val tv_date: TextView by bindView(R.id.tv_date)
    private val tv_num: TextView by bindView(R.id.tv_num)
    private val tv_weight: TextView by bindView(R.id.tv_weight)
    private val tv_amount: TextView by bindView(R.id.tv_amount)
    private val tv_mark: TextView by bindView(R.id.tv_mark)
    private val btn_sub: View by bindView(R.id.btn_sub)

    /**
     * Delegates.notNull throws if res is read before onNormal assigns it, so resLoaded is kept
     * alongside it as a flag that can be checked.
     */
    private var res : ServiceDetailResponse by Delegates.notNull()
    private var resLoaded = false
    /**
     * Read on first access in initView, so the fragment must be created with an "item" string
     * argument.
     */
    private val id: String by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("item") }

    override fun initView(view: View) {
        settingToolBar()
        // Each initView sends the request once. bindLifecycle ties it to this fragment's
        // lifecycle, and a successful result arrives in Handler.onNormal.
        AsyncHttpTask.with(ServiceDetailRequest(id))
                .setHandler(Handler()).bindLifecycle(lifecycle).send()
    }

    override fun initListener() {
        btn_sub.setOnClickListener {
            // res is read on click. If the button is tapped before onNormal has stored a response,
            // the tap is ignored.
            if (!resLoaded) return@setOnClickListener
            // WebPrintFragment is hosted in DialogActivity and receives the document number as
            // "item" and "Service" as "type", centred with both option values at 1f.
            startActivity<DialogActivity>(
                    "FragmentBody" to FragmentBody(WebPrintFragment::class.java, "item" to res.docNum, "type" to "Service"),
                    "Options" to DialogActivity.Options(Gravity.CENTER, 1f, 1f)
            )
        }
    }



    /**
     * Declared inner so it can write the fragment's res, resLoaded and bound views.
     */
    inner class Handler : LoadingResponseHandler<ServiceDetailResponse>(this) {

        override fun onNormal(res: ServiceDetailResponse) {
            // The parameter shadows the field, so the assignment needs the qualified this.
            this@ServiceDetailFragment.res = res
            resLoaded = true
            tv_sn.text = res.docNum
            tv_type.text = "【${res.docType}】"
            tv_type.setTextColor(statusColor(res.docType))
            tv_status.text = "【${res.docStatus}】"
            tv_status.setTextColor(statusColor(res.docStatus))
            tv_user_name.text = res.guideName
            tv_name.text = res.memberName
            tv_store.text = res.storeName
            tv_date.text = res.docDate
            tv_num.text = res.number
            tv_weight.text = moneyStyle(res.gramTotal)
            tv_amount.text = moneyStyle(res.docTotal)
            tv_mark.text = res.content

            // The button is hidden only when docStatus equals this literal; for any other status
            // it stays visible.
            if ("未收银" == res.docStatus) hide(btn_sub)

            // Each response replaces whatever is in fl_list. commitAllowingStateLoss lets a late
            // response commit even after the fragment's state has been saved.
            fm.beginTransaction()
                    .replace(R.id.fl_list, ProductListFragment().withArguments(
                            "list" to res.dataLine,
                            "isAddress" to false
                    )).commitAllowingStateLoss()

        }
    }

    override fun settingToolBar() {
        super.settingToolBar()
        // Set after super so this title is the one shown.
        toolbar?.title = "服务详情"
    }

}
