/*
 * Shows the details of one demand document. initView sets the toolbar title, then sends a
 * DemandDetailRequest built from the "item" argument, bound to the fragment lifecycle. When a
 * normal response arrives, Handler fills the text views and replaces two child containers: a
 * read-only tag list built from dataLine and an image grid built from dataLine1.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.view.View
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.moneyStyle
import com.talvonia.entity.DemandReqItem
import com.talvonia.entity.request.DemandDetailRequest
import com.talvonia.entity.response.DemandDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.TagFragment
import com.talvonia.shop_tablet.ui.TagFragment.Tag
import com.talvonia.shop_tablet.ui.base.BaseFragment
import org.jetbrains.anko.support.v4.withArguments
import unnamed.statusColor
import kotlin.LazyThreadSafetyMode

class DemandDetailFragment : BaseFragment() {

    override val layoutResource: Int = R.layout.fragment_demand_detail
    private val tv_user_name: TextView by bindView(R.id.tv_user_name)
    private val tv_sn: TextView by bindView(R.id.tv_sn)
    private val tv_status: TextView by bindView(R.id.tv_status)
    private val tv_type: TextView by bindView(R.id.tv_type)
    private val tv_store: TextView by bindView(R.id.tv_store)
    private val tv_weight: TextView by bindView(R.id.tv_weight)
    private val tv_amount: TextView by bindView(R.id.tv_amount)
    private val tv_date: TextView by bindView(R.id.tv_date)
    private val tv_mark: TextView by bindView(R.id.tv_mark)
    /**
     * Read on first access, which is when initView builds the request, so the fragment must be
     * created with an "item" string argument; NONE means no locking.
     */
    val id by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("item") }
    override fun initView(view: View) {
        settingToolBar()
        AsyncHttpTask.with(DemandDetailRequest(id))
                .setHandler(Handler())
                .bindLifecycle(lifecycle)
                .send()
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title="要货详情"
    }
    /**
     * An inner class, so onNormal can write to this fragment's bound views and call loadTags.
     */
    inner class Handler :LoadingResponseHandler<DemandDetailResponse>(this@DemandDetailFragment){
        override fun onNormal(res: DemandDetailResponse) {
            with(res){
                tv_user_name.text = guideName
                tv_status.text = "【$docStatus】"
                tv_status.setTextColor(statusColor(docStatus))
                tv_sn.text = docNum
                tv_type.text = docType
                // Uses "~" between bounds; for weight, one "g" follows the whole range rather than
                // each bound.
                tv_amount.text = "${minAmount.moneyStyle()}~${maxAmount.moneyStyle()}"
                tv_date.text = docDate
                tv_weight.text = "${minGram.moneyStyle()}~${maxGram.moneyStyle()}g"
                tv_mark.text = remark
                tv_store.text = storeName
                loadTags(res.dataLine)
                // commitAllowingStateLoss lets the replace run even if the response lands after
                // state is saved; the change may then be lost on restore.
                fm.beginTransaction().replace(R.id.fl_list,GridImageFragment().withArguments("list" to res.dataLine1)).commitAllowingStateLoss()
            }
        }
    }
    /**
     * Keeps list order, mapping each item to a Tag of code and name; an empty list yields an
     * empty, non-editable tag fragment, and repeat calls replace it.
     */
    fun loadTags(list:MutableList<DemandReqItem>){
        val tagList = mutableListOf<Tag>()
        list.forEach{tagList.add(Tag(it.demandCode,it.demandName))}
        val tagFragment = TagFragment().withArguments("list" to tagList,"canChange" to false)
        fm.beginTransaction().replace(R.id.tag,tagFragment).commitAllowingStateLoss()
    }
}
