/*
 * Builds a filter panel: it requests filter options for the argument "type", groups the returned
 * items by filter type code, shows one row per group and restores the caller's earlier choices
 * from the "select" and "typeFilterList" arguments. Tapping a row opens a dialog activity listing
 * that group's options. Its result comes back through onActivityResultOK and either replaces that
 * group's entry in select or replaces the Date range in typeFilterList. Numeric ranges get min/max
 * inputs that write into typeFilterList. groupMap and lastShow are notNull delegates, so a row tap
 * needs the response to have arrived, and a result needs an earlier row tap.
 */
package com.talvonia.shop_tablet.ui

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.addTo
import com.garravio.util.fillIntentArguments
import com.garravio.util.okFinish
import com.garravio.util.stringStyle
import com.talvonia.entity.FilterItem
import com.talvonia.entity.FilterTypeReq
import com.talvonia.entity.FilterTypeRes
import com.talvonia.entity.request.AdvancedFilterListRequest
import com.talvonia.entity.response.AdvancedFilterListResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.SelectItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.guide.FilterSelectFragment

import java.math.BigDecimal

import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates

import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.include
import org.jetbrains.anko.textChangedListener
import org.jetbrains.anko.support.v4.act
import org.jetbrains.anko.support.v4.ctx

/**
 * 筛选
 */
class FilterFragment : ItemListFragment<FilterItem>(){


    override val layoutResource = R.layout.fragment_filter

    /**
     * Container that loadNumFilter rows are inserted into, at their position among the Num/Date
     * filters.
     */
    private val ll by bindView<LinearLayout>(R.id.ll_)

    /**
     * Default choice per group, which is the first item of each group, filled in onNormal and
     * restored by the toolbar reset.
     */
    private val defSelect = arrayListOf<FilterItem>()

    private val bundle by lazy(LazyThreadSafetyMode.NONE) { arguments }

    private val type by lazy(LazyThreadSafetyMode.NONE) { bundle.getString("type") }

    /**
     * The caller's list is mutated in place and shared with the adapter through createAdapter; a
     * missing or non-ArrayList argument falls back to a new empty list.
     */
    private val select by lazy(LazyThreadSafetyMode.NONE) { bundle.getSerializable("select") as? ArrayList<FilterItem> ?: arrayListOf<FilterItem>() }

    internal val typeFilterList by lazy(LazyThreadSafetyMode.NONE) { bundle.getSerializable("typeFilterList") as? ArrayList<FilterTypeReq> ?: arrayListOf<FilterTypeReq>() }


    /**
     * Options of the most recently tapped group; reading it before any onItemClick throws
     * IllegalStateException.
     */
    private var lastShow by Delegates.notNull<List<FilterItem>>()

    /**
     * Every min/max field created so far, so the reset can blank them.
     */
    private val etViews = arrayListOf<TextView>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AsyncHttpTask.with(AdvancedFilterListRequest(type))
                .setHandler(Handler())
                .bindLifecycle(lifecycle)
                .send()
    }

    inner class Handler() : LoadingResponseHandler<AdvancedFilterListResponse>(this@FilterFragment) {

        override fun onNormal(res: AdvancedFilterListResponse) {
            // groupBy keeps first-seen key order and item order, e.g. A(color), B(color), C(size)
            // gives {color:[A,B], size:[C]}, so the rows and defaults are A and C.
            val map = res.dataLine.groupBy { it.filterTypeCode }
            groupMap = map
            val temp = arrayListOf<FilterItem>()
            map.values.forEach {
                temp.add(it.first())
                defSelect.add(it.first())
            }
            // Restores the caller's choices into select before the rows are set.
            loadSelect()
            setDataAndRefresh(temp)

            loadTypeFilter(res.dataLine2)

        }

        override fun onError(resCode: Int, errorInfo: String?) {
            super.onError(resCode, errorInfo)
            // A failed request closes the hosting activity.
            act.finish()
        }

    }

    private var groupMap: Map<String, List<FilterItem>> by Delegates.notNull()

    override fun initView(view: View) {
        settingToolBar()
    }

    override fun initListener() {

        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {

            // Finds the first selected item whose "filterCode|filterTypeCode" key matches no
            // default; null means every selected item is a default.
            val find = select.find {
                        val temp = "${it.filterCode}|${it.filterTypeCode}"
                        defSelect.find { "${it.filterCode}|${it.filterTypeCode}" == temp } == null
                    }
            // Drops range entries that lack either bound before returning them.
            typeFilterList.removeAll(typeFilterList.filter { it.value1.isNullOrEmpty() || it.value2.isNullOrEmpty() })
            //finish，筛选条件无变化时返回空的选择
            okFinish("select" to if (find == null) emptyList<FilterItem>() else select, "typeFilterList" to typeFilterList)
        }

        toolbar?.setOnMenuItemClickListener {
            // Resets the selection to the defaults in place, so the adapter sharing select redraws
            // them.
            select.clear()
            select.addAll(defSelect)
            notifyDataSetChanged()

            //清空输入框
            etViews.forEach {
                // Blanking a field fires its afterTextChanged, which stores "" for the Num bound,
                // because BigDecimal("") throws.
                it.text = ""
            }
            typeFilterList.forEach {
                if (it.type == "Date") {
                    it.value1 = ""
                    it.value2 = ""
                }
            }

            true
        }
    }

    override fun onItemClick(position: Int, item: FilterItem) {
        // The !! throws if the tapped item's type code has no group.
        lastShow = groupMap[item.filterTypeCode]!!
        val transformList = lastShow.map { SelectItemListFragment.SelectorItem(it.filterCode, it.filterName) }

        val filterDate = typeFilterList.find { it.type == "Date" }
        // For the Date row, the current Date range entry is passed along so the dialog can start
        // from it.
        val pair = if (filterDate != null && item.filterTypeCode == "Date") {
            "FragmentBody" to FragmentBody(FilterSelectFragment::class.java, "list" to transformList, "title" to item.filterTypeName, "FilterTypeReq" to filterDate)
        } else {
            "FragmentBody" to FragmentBody(FilterSelectFragment::class.java, "list" to transformList, "title" to item.filterTypeName)
        }

        val fragmentActivity = activity
        if (fragmentActivity is FragmentActivity) {
            val intent = Intent(fragmentActivity, DialogActivity::class.java)
            fillIntentArguments(intent, arrayOf(pair))
            // startActivityFromFragment routes the result to the parent fragment when there is
            // one, otherwise to this one.
            fragmentActivity.startActivityFromFragment(parentFragment ?: this, intent, 0)
        }

    }

    //这里只对子fragment的返回数据做初次筛选处理，从而控制FilterFragment的ui
    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // An "id" extra means a single option was picked; first throws if that id is not in
        // lastShow.
        if (data!!.hasExtra("id")) {
            val filterItem = lastShow.first { it.filterCode == data.getStringExtra("id") }
            // Keeps at most one selected item per filter type.
            select.removeAll(select.filter { it.filterTypeCode == filterItem.filterTypeCode })
            select.add(filterItem)
            notifyDataSetChanged()
        } else if (data.hasExtra("item")) {
            val filterTypeReq = data.getSerializableExtra("item") as FilterTypeReq
            if (filterTypeReq.type == "Date") {
                // A Date range replaces both any selected Date item and the previous Date range
                // entry.
                select.removeAll(select.filter { it.filterTypeCode == "Date" })
                typeFilterList.removeAll(typeFilterList.filter { it.type == "Date" })
                typeFilterList.add(filterTypeReq)
                (listView.findViewHolderForAdapterPosition(list.indexOfFirst { it.filterTypeCode == "Date" }) as BaseAdapter.ViewHolder).run {
                    (this.view(R.id.tv_name) as TextView).text = "${filterTypeReq.value1}    -    ${filterTypeReq.value2}"
                }
            }
        }

    }

    //data的初始加载
    private fun loadSelect(){
        // Snapshot of the incoming choices, needed because this.select is the same list that is
        // cleared next.
        val select = select.map { it }
        this.select.clear()
        this.select.addAll(defSelect)

        //替换为上次缓存的选择
        this.select.forEachIndexed { index, filterItem ->
            select.find { it.filterTypeCode == filterItem.filterTypeCode }?.let {
                this.select[index] = it
            }
        }
    }

    private fun loadTypeFilter(list:List<FilterTypeRes>){
        // Only Num and Date filter types take range values.
        val filterList = list.filter { it.dataType == "Num" || it.dataType == "Date" }
        val cacheList = typeFilterList.map { it }
        etViews.clear()
        typeFilterList.clear()
        // With no range filters, typeFilterList stays empty and no input rows are built.
        if(filterList.isNullOrEmpty())return
        typeFilterList.addAll(
                filterList.map {
                    FilterTypeReq(it.filterTypeCode, it.dataType, "", "")
                }
        )
        // Entries passed in by the caller replace the fresh blank entries with the same type code.
        typeFilterList.forEachIndexed { index, filterType ->
            val resFilterType = cacheList.find { it.filterTypeCode == filterType.filterTypeCode }
            if (resFilterType != null) typeFilterList[index] = resFilterType
        }

        val needReset = typeFilterList.find { it.type == "Date" }
        if (needReset != null){
            if (!needReset.value1.isNullOrEmpty() || !needReset.value2.isNullOrEmpty()){
                val index = this.list.indexOfFirst { it.filterTypeCode == "Date" }
                // Posting waits until the view holders are laid out; as? skips the label if that
                // row holder is not available.
                listView.post {
                    (listView.findViewHolderForAdapterPosition(index) as? BaseAdapter.ViewHolder)?.let {
                        val nameView =  it.view(R.id.tv_name) as TextView?
                        nameView?.text = "${needReset.value1}    -    ${needReset.value2}"
                    }
                }
            }
        }

        // Only Num types build input views; the Date range is shown on its list row instead.
        filterList.forEachIndexed { index, filterTypeRes ->
            when(filterTypeRes.dataType) {
                "Num" -> loadNumFilter(filterTypeRes).addTo(ll, index)
            }

        }
    }

    //数值类型的筛选项：最低、最高两个输入框
    private fun loadNumFilter(res: FilterTypeRes): View {
        val id = res.filterTypeCode
        return ctx.include<LinearLayout>(R.layout.filter_min_max_item_layout) {
            (findViewById(R.id.tv_title) as TextView).text = res.filterTypeName
            val et_min = findViewById(R.id.et_min) as EditText
            val et_max = findViewById(R.id.et_max) as EditText
            etViews.add(et_min)
            etViews.add(et_max)
            et_min.hint = "最低${res.filterTypeName}"
            et_max.hint = "最高${res.filterTypeName}"
            et_min.textChangedListener {
                afterTextChanged {
                    var string = ""
                    try {
                        // Text is normalised through BigDecimal, e.g. "12.50" becomes 12.5 before
                        // stringStyle; unparsable text such as "" or "-" stores "".
                        string = BigDecimal(it.toString()).toDouble().stringStyle()
                    } catch (e: Exception) {
                    }
                    typeFilterList.find { it.filterTypeCode == id }?.value1 = string
                }
            }
            et_max.textChangedListener {
                afterTextChanged {
                    var string = ""
                    try {
                        string = BigDecimal(it.toString()).toDouble().stringStyle()
                    } catch (e: Exception) {
                    }
                    typeFilterList.find { it.filterTypeCode == id }?.value2 = string
                }
            }


            // Prefills the inputs from the restored values; setText fires the listeners above,
            // which write the normalised values back.
            typeFilterList.find { it.filterTypeCode == id }?.let {
                if(!it.value1.isNullOrEmpty()){
                    et_min.setText(it.value1)
                }
                if(!it.value2.isNullOrEmpty()){
                    et_max.setText(it.value2)
                }
            }

        }
    }

    override fun createAdapter(list: List<FilterItem>): FilterAdapter {
        // The adapter receives the same select list, so in-place changes show after
        // notifyDataSetChanged.
        return FilterAdapter(list, select)
    }

    override fun configAdapter(adapter: BaseAdapter) {
        super.configAdapter(adapter)

        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onChanged() {
                // Sizes the list to 65dp per row, e.g. 4 rows give dip(64)*4 + dip(1)*4 pixels,
                // with each dip value rounded separately.
                srl.layoutParams.height = activity.dip(64) * list.size + activity.dip(1) * list.size
                srl.requestLayout()
            }

        })
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        recyclerView.setPadding(activity.dimen(R.dimen.bigMargin), 0, activity.dimen(R.dimen.bigMargin), 0)
    }

    override fun settingToolBar() {
        super.settingToolBar()

        toolbar?.apply {
            title = "筛选"
            // The menu whose click handler in initListener resets the filters.
            inflateMenu(R.menu.filter)
        }

    }


}
