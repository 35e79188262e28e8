/*
 * Loads and shows one delivery document. On view setup it sends a detail request for the id taken
 * from the fragment arguments, with the request bound to the fragment lifecycle. The inner
 * handler's success callback fills the header text views and puts a child list fragment for the
 * document's lines into the layout. Until a normal response arrives, the views stay empty.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.view.View
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.moneyStyle
import com.talvonia.entity.request.DeliveryDetailRequest
import com.talvonia.entity.response.DeliveryDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import kotlin.LazyThreadSafetyMode
import org.jetbrains.anko.support.v4.withArguments
import unnamed.statusColor

class DeliveryDetailFragment : BaseFragment() {
    override val layoutResource = R.layout.fragment_delivery_detail

    private val tv_sn: TextView by bindView(R.id.tv_sn)
    private val tv_status: TextView by bindView(R.id.tv_status)
    private val tv_address: TextView by bindView(R.id.tv_address)
    private val tv_user_name: TextView by bindView(R.id.tv_user_name)
    private val tv_date: TextView by bindView(R.id.tv_date)
    private val tv_num: TextView by bindView(R.id.tv_num)
    private val tv_weight: TextView by bindView(R.id.tv_weight)
    private val tv_mark: TextView by bindView(R.id.tv_mark)

    // Document id passed in the fragment arguments
    val id by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("item") }

    override fun initView(view: View) {
        settingToolBar()

        AsyncHttpTask.with(DeliveryDetailRequest(id))
                .setHandler(Handler())
                .bindLifecycle(lifecycle)
                .send()
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title = "到货详情"
    }

    /**
     * Inner, so it can reach the fragment's views and fragment manager; the fragment itself is
     * passed to the base handler.
     */
    inner class Handler : LoadingResponseHandler<DeliveryDetailResponse>(this@DeliveryDetailFragment) {
        override fun onNormal(res: DeliveryDetailResponse) {
            tv_sn.text = res.docNum
            // The status is wrapped in 【】 brackets, so status "A" shows as "【A】"; its color comes
            // from the same status string.
            tv_status.text = "【${res.docStatus}】"
            tv_status.setTextColor(statusColor(res.docStatus))
            tv_address.text = res.whsFromName
            tv_user_name.text = res.guideName
            tv_date.text = res.docDate
            tv_num.text = res.number
            tv_weight.text = moneyStyle(res.gramTotal)
            tv_mark.text = res.remark
            // Replacing rather than adding keeps a single list fragment in fl_list if a response
            // is handled twice. commitAllowingStateLoss avoids an exception when the response
            // lands after the state was saved, but this change is lost then.
            fm.beginTransaction()
                    .replace(R.id.fl_list, DeliveryDetailListFragment().withArguments(
                            "list" to res.dataLine
                    ))
                    .commitAllowingStateLoss()
        }
    }
}
