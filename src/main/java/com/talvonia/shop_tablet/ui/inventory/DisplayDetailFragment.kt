/*
 * Shows one display document's header fields and its product lines. On initView it sets the
 * toolbar title, then sends a DisplayDetailRequest for the "item" argument, bound to the
 * fragment's lifecycle. Handler fills the text views from the response and places a
 * ProductListFragment, given the response's dataLine, in fl_list.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.view.View
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.moneyStyle
import com.talvonia.entity.request.DisplayDetailRequest
import com.talvonia.entity.response.DisplayDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.guide.ProductListFragment

import kotlin.LazyThreadSafetyMode

import org.jetbrains.anko.support.v4.withArguments

class DisplayDetailFragment : BaseFragment() {

    override val layoutResource = R.layout.fragment_display_detail

    val tv_sn : TextView by bindView(R.id.tv_sn)            //单号
    val tv_user_name : TextView by bindView(R.id.tv_user_name)  //用户名
    val tv_date : TextView by bindView(R.id.tv_date)          //日期
    val tv_num : TextView by bindView(R.id.tv_num)           //款数
    val tv_weight : TextView by bindView(R.id.tv_weight)        //总重量
    val tv_mark : TextView by bindView(R.id.tv_mark)          //备注

    /**
     * Read from arguments on first access without synchronization, so arguments must be set before
     * initView runs.
     */
    val id by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("item") }

    override fun initView(view: View) {
        settingToolBar()
        AsyncHttpTask.with(DisplayDetailRequest(id)).setHandler(Handler()).bindLifecycle(lifecycle).send()
    }

    override fun settingToolBar() {
        super.settingToolBar()
        // The title is the "type" argument followed by a fixed suffix.
        toolbar?.setTitle("${arguments.getString("type")}详情")
    }

    inner class Handler : LoadingResponseHandler<DisplayDetailResponse>(this) {
        override fun onNormal(res: DisplayDetailResponse) {
            tv_sn.text = res.docNum
            tv_user_name.text =res.userName
            tv_date.text = res.docDate
            tv_num.text = res.number
            // The total weight goes through moneyStyle, while the other fields are shown as
            // received.
            tv_weight.text = moneyStyle(res.gramTotal)
            tv_mark.text =res.remark

            // commitAllowingStateLoss lets the swap go ahead even if the response arrives after
            // state was saved, at the risk of losing it on restore.
            fm.beginTransaction().replace(R.id.fl_list, ProductListFragment().withArguments("list" to res.dataLine)).commitAllowingStateLoss()

        }
    }

}
