/*
 * Shows a dialog of filter categories loaded from ShopService. The user changes one category at a
 * time on a separate selection screen, and confirming returns the combined selection. All state
 * lives in the shared `data` list. The first non-empty response fills it, and each later change
 * edits it in place, rebuilds a ConditionSet with buildConditionSet and fetches again. That
 * refresh updates the match count on the confirm button, and after a Store change it also replaces
 * the Guide row. After every fetch, onFinish writes the conditions that were sent back onto the
 * rows, so each row shows what the request actually contained.
 */
package com.talvonia.shop_tablet.gui.guide

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ShopService
import app.navigation.GuideRouter
import navigation.launch
import databinding.DialogConditionFilterBinding
import butterknife.BindView
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.ConditionItem
import com.talvonia.shop_tablet.pojo.entity.ConditionSet
import com.talvonia.shop_tablet.pojo.entity.ConditionValueItem
import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq
import com.talvonia.shop_tablet.pojo.func.CondFilterRequest
import com.talvonia.shop_tablet.pojo.func.ConditionFilterResp
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder

class ConditionFilterActivity : DialogActivity<DialogConditionFilterBinding>() {

    /**
     * Request code that launch uses for the condition selection screen opened from onItemClick.
     */
    val REQ_COND_ITEM_SELECT = 14

    @BindView(R.id.filter_reset)
    lateinit var reset: View
    @BindView(R.id.filter_confirm)
    lateinit var confirm: TextView
    @BindView(R.id.filter_recycler)
    lateinit var filterRecycler: RecyclerView

    /**
     * Backing list of the adapter, holding one ConditionItem per filter row; it is filled only on
     * the first non-empty response and edited in place afterwards, so every change needs
     * notifyDataSetChanged.
     */
    val data = ArrayList<ConditionItem>()
    /**
     * Last selection sent to or built for the server; it comes from the intent and is rebuilt
     * after each change or reset.
     */
    var filterParam: ConditionSet? = null
    var intoType = ""
    /**
     * Codes of the Store condition currently in effect, rewritten on reset and whenever onFinish
     * sees a Store condition.
     */
    var storeCodeCache = ArrayList<String>()
    /**
     * Set when the selection screen returns a Store item; the next response handler then replaces
     * only the Guide row and clears the flag.
     */
    var needDataRefresh: Boolean = false

    lateinit var adapter: FilterAdapter

    override fun generateDialogBinding(): DialogConditionFilterBinding =
        DialogConditionFilterBinding.inflate(layoutInflater)

    override fun getLayoutRes(): Int {
        return R.layout.activity_condition_filter
    }

    override fun initViews() {
        // A missing extra becomes "", which leaves both the title and the confirm button text
        // empty.
        intoType = intent.getStringExtra("extra_cond_filter_type") ?: ""
        filterParam = intent.getParcelableExtra("extra_cond_filter_request")
        val title = when (intoType) {
            "Member" -> "会员筛选"
            "ProductOH" -> "产品筛选"
            else -> ""
        }
        setTitle(title)

        // The adapter wraps this same list instance, so edits to data appear once the adapter is
        // notified.
        adapter = FilterAdapter(data).also {
            it.setOnItemClickListener(this::onItemClick)
        }
        filterRecycler.setHasFixedSize(true)
        filterRecycler.layoutManager = LinearLayoutManager(this)
        filterRecycler.adapter = adapter

        // Without a prior ConditionSet, empty lists are sent, so the first load requests the
        // unfiltered conditions.
        fetchData(
            intoType,
            filterParam?.listCond ?: ArrayList(),
            filterParam?.listDate ?: ArrayList()
        )
    }

    fun onItemClick(v: View, position: Int, cond: ConditionItem) {
        launch(
            GuideRouter.instance.openConditionSelect(this, cond),
            REQ_COND_ITEM_SELECT,
            Option()
        ) { ev ->
            ev.intent
                ?.getParcelableExtra<ConditionItem>("extra_cond_filter_item")
                ?.let {
                    // gray_3 marks a row whose selection the user changed, while blue_2 marks a
                    // row left on its first value.
                    it.localTextColor = ContextCompat.getColor(this, R.color.gray_3)
                    if ("Store" == it.key) {
                        needDataRefresh = true
                    }
                    // Before the refetch, the Guide row is put back on its first value with the
                    // blue_2 colour, so the Guide part of the next request is no longer the old
                    // choice.
                    if (needDataRefresh) {
                        data.find { guide -> "Guide" == guide.key }
                            ?.let {
                                it.value?.let { value ->
                                    value.value?.forEach { cv ->
                                        cv.localSelected = false
                                        cv.localCustomStart = ""
                                        cv.localCustomEnd = ""
                                    }
                                }
                                it.localTextColor = ContextCompat.getColor(this, R.color.blue_2)
                                it.value?.let { properties ->
                                    properties.value?.firstOrNull()?.let { value ->
                                        value.localSelected = true
                                        // localDefault holds an item's current selection, and its
                                        // first element is what buildConditionSet reads for custom
                                        // ranges.
                                        it.localDefault.clear()
                                        it.localDefault.add(value)
                                    }
                                }
                            }
                    }
                    // Rows are matched by key and replaced with the returned object, because an
                    // item read back from a Parcelable extra is a new instance, not the one held
                    // in data.
                    data.forEachIndexed { index, item ->
                        if (item.key == it.key) {
                            data[index] = it
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // The selection is rebuilt from all rows so that the count and the Guide
                    // options reflect every category, not only the one just edited.
                    filterParam = buildConditionSet(data)
                    fetchData(intoType, filterParam!!.listCond, filterParam!!.listDate)
                }
        }
    }

    @OnClick(R.id.filter_reset, R.id.filter_confirm)
    fun onViewClick(view: View?) {
        when (view?.id) {
            // Each row goes back to its first value with cleared custom ranges; a row with no
            // values ends up with an empty localDefault and later sends an empty filterCode.
            R.id.filter_reset -> {
                data.forEach {
                    it.localTextColor = ContextCompat.getColor(this, R.color.blue_2)
                    it.localDefault?.clear()

                    it.value?.value?.firstOrNull()?.let { default ->
                        it.value?.value?.forEach { v ->
                            v.localSelected = false
                            v.localCustomStart = ""
                            v.localCustomEnd = ""
                        }
                        default.localSelected = true
                        it.localDefault.add(0, default)
                    }

                    if ("Store" == it.key) {
                        storeCodeCache.clear()
                        // The Store cache is reset to the first Store value's code and stays empty
                        // when that code is empty.
                        val code = it.value?.value?.first()!!.code
                        if (!TextUtils.isEmpty(code)) {
                            storeCodeCache.add(code!!)
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                filterParam = buildConditionSet(data)
                fetchData(
                        intoType,
                        filterParam!!.listCond,
                        filterParam!!.listDate
                )
            }
            // The result is built from data rather than filterParam, so it reflects the rows as
            // currently shown.
            R.id.filter_confirm -> {
                setResult(
                    RESULT_OK,
                    Intent().putExtra(
                        "extra_cond_filter_result", buildConditionSet(data)
                    )
                )
                onBackPressed()
            }
        }
    }

    /**
     * Sends the type and current conditions, then on a response either builds the rows (first
     * load) or swaps in a new Guide row (after a Store change), and always sets the count text;
     * onFinish then reapplies listCond and listDate to the rows.
     */
    fun fetchData(
        apiType: String,
        listCond: ArrayList<FilterCondition>,
        listDate: ArrayList<FilterTypeReq>
    ) {
        val filterReq = CondFilterRequest(apiType, listCond, listDate)
        requestObservable(
            ShopService.getInstance().filterConditions(filterReq),
            onStart = ::showLoading,
            onNext = { resp: ConditionFilterResp ->
                when {
                    // When data is not empty and no refresh is pending, the rows are left alone
                    // and only the count text and the onFinish pass run.
                    data.isEmpty() -> {
                        if (resp.dataLine.isNotEmpty()) {
                            /**
                             * localDefault置为第一项
                             */
                            resp.dataLine.forEach { line ->
                                val typeKey = line.key
                                // Categories that allow a custom date, price or stone weight get
                                // an extra value appended last with an empty code; an empty code
                                // is what marks a custom range elsewhere in this class.
                                if (line.getHasCustomDate()
                                    || line.getHasCustomPrice()
                                    || line.getHasCustomStoneWeight()
                                ) {
                                    ConditionValueItem(typeKey, false, "", "").also { custom ->
                                        custom.filterName = line.name
                                        line.value?.value?.add(custom)    // 插入自定义按钮
                                    }
                                }

                                // Local state is cleared on every value, including the appended
                                // custom one, before the first value is selected as the default.
                                line.value?.value?.forEach {
                                    it.localTypeKey = typeKey
                                    it.localSelected = false
                                    it.localCustomStart = ""
                                    it.localCustomEnd = ""
                                }
                                line.value?.let { prop ->
                                    prop.value?.firstOrNull()?.let { default ->
                                        default.localSelected = true
                                        line.localDefault.clear()
                                        line.localDefault.add(default)
                                    }
                                }
                                line.localTextColor = ContextCompat.getColor(this, R.color.blue_2)
                            }
                            data.addAll(resp.dataLine)
                            adapter.notifyDataSetChanged()
                            // Also clears a refresh flag that was set before the first load
                            // completed.
                            needDataRefresh = false
                        }
                    }
                    // Only the Guide line of the response is used, and every other row keeps its
                    // local selection.
                    needDataRefresh -> {
                        resp.dataLine?.forEach { line ->
                            val typeKey = line.key
                            if ("Guide" == typeKey) {
                                if (line.getHasCustomDate()
                                    || line.getHasCustomPrice()
                                    || line.getHasCustomStoneWeight()
                                ) {
                                    ConditionValueItem(typeKey, false, "", "").also { custom ->
                                        custom.filterName = line.name
                                        line.value?.value?.add(custom)    // 插入自定义按钮
                                    }
                                }

                                line.value?.value?.forEach {
                                    it.localTypeKey = typeKey
                                    it.localSelected = false
                                    it.localCustomStart = ""
                                    it.localCustomEnd = ""
                                }
                                line.value?.let { prop ->
                                    prop.value?.firstOrNull()?.let { default ->
                                        default.localSelected = true
                                        line.localDefault.clear()
                                        line.localDefault.add(default)
                                    }
                                }

                                // The freshly built Guide line replaces the existing Guide row by
                                // key, with the blue_2 default colour.
                                data.forEachIndexed { index, item ->
                                    if ("Guide" == item.key) {
                                        line.localTextColor = ContextCompat.getColor(this, R.color.blue_2)
                                        data[index] = line
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                        needDataRefresh = false
                    }
                }
                confirm.text = when (intoType) {
                    "Member" -> {
                        "会员${resp.sortCountNum}个"
                    }
                    "ProductOH" -> {
                        "产品${resp.sortCountNum}件"
                    }
                    else -> ""
                }
            },
            onFinish = {
                hideLoading()

                data.forEach {
                    // Conditions whose filterCode is empty, as sent for rows with nothing
                    // selected, are ignored, so those rows keep their current display.
                    val cond = listCond.find { cond ->
                        cond.filterCode.isNotEmpty() && cond.filterTypeCode == it.key
                    }

                    val date = listDate.find { date ->
                        date.filterTypeCode == it.key
                    }

                    if (cond != null) {
                        // "All" leaves the row in the default colour, and any other code marks the
                        // row as changed.
                        it.localTextColor = if ("All" == cond.filterCode)
                            ContextCompat.getColor(this, R.color.blue_2)
                        else
                            ContextCompat.getColor(this, R.color.gray_3)

                        // For example, "S1,S2" becomes ["S1","S2"], and every value whose code is
                        // in that list is selected and added to localDefault.
                        val codeArray = cond.filterCode.split(",")

                        if ("Store" == it.key) {
                            storeCodeCache.clear()
                            if (codeArray.isNotEmpty())
                                storeCodeCache.addAll(codeArray)
                        }

                        it.localDefault.forEach {
                            it.localSelected = false
                        }

                        it.localDefault.clear()
                        // Only the previous localDefault entries were deselected above, and values
                        // not matched here keep whatever flag they had.
                        it.value.value.filter { cv ->
                            codeArray.contains(cv.code)
                        }.forEach { cv ->
                            cv.localSelected = true
                            cv.localCustomStart = ""
                            cv.localCustomEnd = ""
                            it.localDefault.add(cv)
                        }
                    }

                    // A date condition selects the last value, which is the appended custom item,
                    // and restores the range sent as value1 and value2.
                    if (date != null) {
                        it.localTextColor = ContextCompat.getColor(this, R.color.gray_3)
                        it.localDefault.forEach {
                            it.localSelected = false
                        }
                        it.localDefault.clear()
                        it.value.value.last().let { cv ->
                            cv.localSelected = true
                            cv.localCustomStart = date.value1
                            cv.localCustomEnd = date.value2
                            it.localDefault.add(cv)
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
        )
    }

    // 封装筛选参数
    fun buildConditionSet(list: ArrayList<ConditionItem>?): ConditionSet {
        // Turns each row's localDefault into request entries: selected codes are joined into one
        // FilterCondition per row, and empty-code custom items become FilterTypeReq ranges.
        val listCond = ArrayList<FilterCondition>()
        val listDate = ArrayList<FilterTypeReq>()
        list?.forEach {
            val value1 = it.localDefault?.firstOrNull()?.localCustomStart
                .orEmpty()
            val value2 = it.localDefault?.firstOrNull()?.localCustomEnd
                .orEmpty()
            // A custom-date row whose first selected item has both start and end set is treated as
            // a range only; for example, an empty-code item with start A and end B yields
            // FilterTypeReq(key, "", A, B) and no FilterCondition.
            if (it.getHasCustomDate()
                && !TextUtils.isEmpty(value1)
                && !TextUtils.isEmpty(value2)
            ) {
                val code = it.localDefault?.firstOrNull()?.code.orEmpty()
                // If that first item has a code instead, nothing at all is added for the row.
                if (TextUtils.isEmpty(code)) {
                    listDate.add(FilterTypeReq(it.key, "", value1, value2))
                }
            } else {
                // Otherwise codes are joined with commas, so localDefault codes S1 and S2 give
                // filterCode "S1,S2", while any empty-code item adds its own FilterTypeReq.
                val sb = StringBuilder()
                it.localDefault?.forEachIndexed { index, item ->
                    if (TextUtils.isEmpty(item.code)) {
                        listDate.add(
                            FilterTypeReq(
                                it.key,
                                "",
                                item.localCustomStart,
                                item.localCustomEnd
                            )
                        )
                    } else {
                        sb.append(item.code)
                        if (index < it.localDefault.size - 1) {
                            sb.append(",")
                        }
                    }
                }
                // A FilterCondition is added even when no code was collected, in which case
                // filterCode is "".
                listCond.add(
                    FilterCondition().also { cond ->
                        cond.filterTypeCode = it.key
                        cond.filterCode = sb.toString()
                    }
                )
            }
        }
        return ConditionSet(listCond, listDate)
    }

    /**
     * Binds one row per ConditionItem, showing the category name and a summary of its selection in
     * the row's localTextColor.
     */
    class FilterAdapter(list: ArrayList<ConditionItem>) : BaseRecyclerAdapter<ConditionItem>(list) {
        override fun getLayoutId(position: Int): Int {
            return R.layout.rv_item_condition_filter_view
        }

        override fun convert(holder: BaseViewHolder?, position: Int, item: ConditionItem?) {
            item ?: return

            holder?.setText2(R.id.rv_item_filter, item.name.toString())

            val value: TextView? = holder?.getView(R.id.rv_item_filter_value)
            val sb = StringBuilder()
            val dateItem = item.localDefault?.firstOrNull()
            // When a custom-capable row's first selection has no code, it is a custom range, so
            // the row shows "start ~ end".
            if ((item.getHasCustomDate()
                        || item.getHasCustomPrice()
                        || item.getHasCustomStoneWeight())
                && TextUtils.isEmpty(dateItem?.code)
            ) {
                if (dateItem != null) {
                    sb.append(dateItem.localCustomStart)
                    sb.append(" ~ ")
                    sb.append(dateItem.localCustomEnd)
                }
            } else {
                // Otherwise the names of the selected values are joined with "、", and missing
                // names count as "".
                if (item.localDefault.isNotEmpty()) {
                    item.localDefault.forEachIndexed { index, cv ->
                        sb.append(cv.name ?: "")
                        if (index < item.localDefault.size - 1) {
                            sb.append("、")
                        }
                    }
                }
            }
            value?.setTextColor(item.localTextColor)
            value?.text = sb.toString()
        }
    }
}
