/*
 * Shows the details of one transfer-out document. initView sets the toolbar title, then sends a
 * TransferDetailRequest for the id read from the fragment arguments, with the request bound to the
 * fragment's lifecycle. The nested Handler takes the TransferDetailResponse, writes its header
 * fields into the bound text views and puts a ProductListFragment holding the document's line
 * items into the fl_list container. The arguments must carry the id under the "item" key before
 * initView runs.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.view.View
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.moneyStyle
import com.talvonia.entity.request.TransferDetailRequest
import com.talvonia.entity.response.TransferDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.guide.ProductListFragment

import kotlin.LazyThreadSafetyMode
import kotlin.lazy

import org.jetbrains.anko.support.v4.withArguments

import unnamed.statusColor

//调拨出库 - 详情
class TransferDetailFragment : BaseFragment() {

    override val layoutResource = R.layout.fragment_transfer_detail
    val tv_sn: TextView by bindView(R.id.tv_sn)
    val tv_status: TextView by bindView(R.id.tv_status)
    val tv_address: TextView by bindView(R.id.tv_address)
    val tv_user_name: TextView by bindView(R.id.tv_user_name)
    val tv_date: TextView by bindView(R.id.tv_date)
    val tv_num: TextView by bindView(R.id.tv_num)
    val tv_weight: TextView by bindView(R.id.tv_weight)
    val tv_mark: TextView by bindView(R.id.tv_mark)

    /**
     * The id is read once, on first access; NONE mode does no locking, so access should stay on
     * one thread.
     */
    val id by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("item") } // item:[id]

    override fun initView(view: View) {
        settingToolBar()
        AsyncHttpTask
            .with(TransferDetailRequest(id))
            .setHandler(Handler())
            .bindLifecycle(lifecycle)
            .send()
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title = "调拨出库详情"
    }

    // 调拨出库详情 - 出参handler
    inner class Handler : LoadingResponseHandler<TransferDetailResponse>(this@TransferDetailFragment) {
        /**
         * Runs on a normal response; the list fragment is committed with state loss allowed, so a
         * response that arrives after the state is saved does not throw.
         */
        override fun onNormal(res: TransferDetailResponse) {
            // 填充fragment内的数据
            tv_sn.text = res.docNum
            // The status is shown inside 【】 and tinted by statusColor, which uses the same
            // docStatus value.
            tv_status.text = "【${res.docStatus}】"
            tv_status.setTextColor(unnamed.statusColor(res.docStatus))

            tv_address.text = res.whsName
            tv_user_name.text = res.userName
            tv_date.text = res.docDate
            tv_num.text = res.number
            // gramTotal is shown through moneyStyle rather than as its raw value.
            tv_weight.text = res.gramTotal.moneyStyle()
            tv_mark.text = res.remark

            // 填充商品列表
            fm.beginTransaction().replace(R.id.fl_list,
                ProductListFragment().withArguments("list" to res.dataLine)
            ).commitAllowingStateLoss()
        }
    }
}
