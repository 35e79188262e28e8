/*
 * Presents a list of filter options and returns the tapped option's id to the caller, or, when the
 * passed FilterTypeReq has type "Date", also collects a start and end date and returns the updated
 * request. The option list, title and request all come from the fragment arguments. initView fills
 * the list and pre-fills any earlier dates, and initListener wires the item clicks and the date
 * controls. configAdapter sizes the refresh layout to the row count.
 */
package com.talvonia.shop_tablet.ui.guide

import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.garravio.util.ToastUtil
import com.garravio.util.okFinish
import com.garravio.util.textString
import com.talvonia.entity.FilterTypeReq
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.AdjustHeightByDataObserver
import com.talvonia.shop_tablet.ui.base.SelectItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.util.dateSelect
import com.talvonia.shop_tablet.util.formatDate_yyyyMMdd
import com.talvonia.shop_tablet.util.limitedDate
import com.talvonia.shop_tablet.util.toDateTime
import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.ctx
import org.joda.time.DateTime

class FilterSelectFragment : SelectItemListFragment() {
    override val layoutResource: Int = R.layout.fragment_filter_select

    /**
     * The stub is inflated on first access through tvMin, tvMax or fl_sub, and these are only
     * touched in date mode, so other modes never inflate it.
     */
    private val vs by lazy { (rootView.findViewById(R.id.vs) as ViewStub).inflate() }
    private val tvMin by lazy { vs.findViewById(R.id.tv_min) as TextView }
    private val tvMax by lazy { vs.findViewById(R.id.tv_max) as TextView }
    private val fl_sub by lazy { vs.findViewById(R.id.fl_sub) as View }

    /**日期模式*/
    private val filterTypeReq by lazy { arguments.getSerializable("FilterTypeReq") as? FilterTypeReq }
    /**
     * A missing or non-FilterTypeReq argument gives false here, so the later !! uses only run when
     * the request exists.
     */
    private val isDateMode by lazy { filterTypeReq?.type == "Date" }

    override fun initView(view: View) {
        settingToolBar()
        setDataAndRefresh(arguments.getSerializable("list") as List<SelectItemListFragment.SelectorItem>)
        if (isDateMode) {
            tvMin.hint = "开始时间"
            tvMax.hint = "结束时间"
            // Restores the previously chosen range so reopening the filter shows it.
            tvMin.text = filterTypeReq!!.value1
            tvMax.text = filterTypeReq!!.value2
        }
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.apply {
            title = arguments.getString("title") ?: "筛选"
        }
    }

    override fun initListener() {
        setOnItemClickListener(object : BaseAdapter.OnItemClickListener<SelectItemListFragment.SelectorItem> {
            override fun onItemClick(position: Int, item: SelectItemListFragment.SelectorItem) {
                // Finishes with the tapped item's id under "id", in every mode.
                okFinish("id" to item.id)
            }
        })
        if (isDateMode) {
            tvMin.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View) {
                    // Truncated to midnight so the picker bounds compare whole days.
                    val today = DateTime.now().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
                    // The start date may go back at most one year.
                    val dateMin = today.minusYears(1)
                    //开始时间不能晚于结束时间
                    val dateMax = today.limitedDate(dateMin, tvMax.toDateTime())
                    // The picker opens on the current start text, passed through limitedDate with
                    // the bounds above.
                    val date = tvMin.toDateTime().limitedDate(dateMin, dateMax)
                    ctx.dateSelect(date.toDate(), dateMin.toDate(), dateMax.toDate()) { tvMin.text = it.formatDate_yyyyMMdd() }
                }
            })
            tvMax.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View) {
                    val today = DateTime.now().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
                    //结束时间不能早于开始时间
                    val dateMin = today.minusYears(1).limitedDate(tvMin.toDateTime(), today)
                    // The end date may never be later than today.
                    val dateMax = today
                    val date = tvMax.toDateTime().limitedDate(dateMin, dateMax)
                    ctx.dateSelect(date.toDate(), dateMin.toDate(), dateMax.toDate()) { tvMax.text = it.formatDate_yyyyMMdd() }
                }
            })
            fl_sub.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View) {
                    when {
                        // Start is checked before end, so at most one toast shows per tap.
                        TextUtils.isEmpty(tvMin.text) -> ToastUtil.showMessage("请输入" + tvMin.hint)
                        TextUtils.isEmpty(tvMax.text) -> ToastUtil.showMessage("请输入" + tvMax.hint)
                        else -> {
                            // Writes into the argument object itself, then returns that same
                            // object under "item".
                            filterTypeReq!!.value1 = tvMin.textString()
                            filterTypeReq!!.value2 = tvMax.textString()
                            okFinish("item" to filterTypeReq!!)
                        }
                    }
                }
            })
        }
    }

    override fun configAdapter(adapter: BaseAdapter<SelectItemListFragment.SelectorItem>) {
        super.configAdapter(adapter)
        adapter.registerAdapterDataObserver(object : AdjustHeightByDataObserver() {
            override fun onChanged() {
                // Each row counts 64dp plus 1dp, plus 1px overall; at density 2 with 3 rows that
                // is 128*3 + 2*3 + 1 = 391px.
                srl.layoutParams.height = activity.dip(64) * list.size + activity.dip(1) * list.size + 1
                srl.requestLayout()
            }
        })
    }
}
