/*
 * Shows a dialog of filter categories fetched from the stock service, preselects one value per
 * category from the ConditionSet passed in the intent, and returns the user's choices as a new
 * ConditionSet. initViews reads the extras and calls requestFilterList. Its response goes to
 * applyFilterResponse, which builds items and dateFieldCodes. resetSelection and onItemClick then
 * change items, and ensure turns each item's selected localDefault entries into FilterCondition or
 * FilterTypeReq lists for the result.
 */
package com.talvonia.shop_tablet.gui

import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.api.StockService
import binding.FilterBinding
import app.navigation.ActivityRouter
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import app.shared.util.ViewUtils

import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.ConditionItem
import com.talvonia.shop_tablet.pojo.entity.ConditionSet
import com.talvonia.shop_tablet.pojo.entity.ConditionValueItem
import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq
import com.talvonia.shop_tablet.pojo.func.CondFilterRequest
import com.talvonia.shop_tablet.pojo.func.FilterConditionFIlterResponse

class FilterCompatActivity : DialogActivity<FilterBinding>(),
    BaseRecyclerAdapter.OnItemClickListener<ConditionItem> {

    /**
     * Request code passed to launch when a category's selection screen is opened.
     */
    val CODE_FILTER = 3
    var type = "DCount"
    /**
     * Replaced in initViews by the required intent extra.
     */
    var conditionSet = ConditionSet()// 缺省数据
    /**
     * Sent with every request and refilled by ensure, so the first request sends empty lists.
     */
    var filterCondition: ArrayList<FilterCondition> = arrayListOf()
    var filterTypeReq: ArrayList<FilterTypeReq> = arrayListOf()

    val items = ArrayList<ConditionItem>()
    /**
     * Filled from dataLine2 as dataType to filterTypeCode; ensure looks it up by item key, and its
     * !! throws when no entry exists.
     */
    val dateFieldCodes = HashMap<String, String>()
    val filterAdapter = FilterAdapter()

    override fun getLayoutRes(): Int {
        return com.talvonia.shop_tablet.R.layout.dcount_filter
    }

    override fun generateDialogBinding(): FilterBinding {
        return FilterBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Both extras are required; a missing one throws on !! or on the cast.
        type = intent.getStringExtra("EXTRA_FILTER_TYPE_OLD")!!
        conditionSet = intent.getParcelableExtra<Parcelable>("extra_cond_filter_request")!! as ConditionSet
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = filterAdapter
        filterAdapter.setOnItemClickListener(this)

        requestFilterList()

        dialogBinding.btnConfirm.text = "确定"
        dialogBinding.btnConfirm.setOnClickListener { ensure() }
        dialogBinding.btnReset.setOnClickListener { resetSelection() }
    }



    // 请求筛选项信息
    fun requestFilterList() {
        val request = CondFilterRequest(type, filterCondition, filterTypeReq)
        requestObservable(
            StockService.instance.getFilterConditionOld2(request),
            onNext = { applyFilterResponse(it!!) }
        )
    }

    fun applyFilterResponse(data: FilterConditionFIlterResponse) {
        // Groups response lines by filterTypeCode in response order: lines (A,x), (A,y), (B,z)
        // give item A with values [x, y] and item B with [z].
        data.dataLine.forEach { line ->
            val c = items.find { it.key == line.filterTypeCode } ?: ConditionItem().also { c ->
                c.key = line.filterTypeCode
                c.name = line.filterTypeName
                items.add(c)
            }
            val v = ConditionValueItem().apply {
                filterName = line.filterName
                filterCode = line.filterCode
                localTypeKey = "TYPE_COMPAT"
            }
            c.value.value.add(v)
        }

        // Uses the first item with hasCustomDate; the !! throws when the response has none.
        val custom = items.find(ConditionItem::getHasCustomDate)?.value
        custom!!.value.first().filterCode = "ALL"

        val custom2 = items.find(ConditionItem::getHasCustomDate)?.value
        // The appended default value becomes that item's last value, which the listDate branch
        // below picks through last() to hold a custom range.
        custom2!!.value.add(ConditionValueItem())

        items.forEach { it ->
            val cond = conditionSet.listCond.find { condition ->
                condition.filterTypeCode == it.key
            }
            val req = conditionSet.listDate.find { req -> req.type == it.key }

            // A matching listCond entry takes precedence over a listDate entry; with neither, the
            // first value is the default.
            if (cond != null) {
                // If the passed code is not among the values, the first value is selected instead.
                val index = it.value.value.indexOfFirst { v -> v.filterCode == cond.filterCode }
                if (index != -1) {
                    it.localDefault.add(it.value.value[index])
                    it.value.value[index].localSelected = true
                } else {
                    it.localDefault.add(it.value.value.first())
                    it.value.value.firstOrNull()?.localSelected = true
                }
            } else if (req != null) {
                // For items without the appended slot, last() is simply their last regular value.
                val item = it.value.value.last().apply {
                    localSelected = true
                    localCustomStart = req.value1
                    localCustomEnd = req.value2
                }
                // 自定义
                it.localDefault.add(item)
            } else {
                it.localDefault.add(it.value.value.first())
                it.value.value.firstOrNull()?.localSelected = true
            }
            it.localTextColor = ContextCompat.getColor(this, R.color._232323)
        }

        filterAdapter.setData2(items)
        // Cleared before refilling so keys from an earlier response do not remain.
        dateFieldCodes.clear()
        data.dataLine2.forEach {
            dateFieldCodes[it.dataType] = it.filterTypeCode
        }
    }

    // 重置
    fun resetSelection() {
        // Each item goes back to only its first value, both as default and as selected;
        // notifyDataSetChanged runs once per item.
        items.forEach {
            it.localDefault.clear()
            it.localDefault.add(it.value.value.first())
            it.value.value.forEachIndexed { index: Int, item: ConditionValueItem ->
                item.localSelected = index == 0
            }
            filterAdapter.notifyDataSetChanged()
        }
    }

    // 确定
    fun ensure() {
        // Cleared first so that confirming again does not add entries twice.
        filterCondition.clear()
        filterTypeReq.clear()
        items.forEach {
            // Only defaults still flagged selected are returned.
            it.localDefault.filter(ConditionValueItem::getLocalSelected).forEach { item ->
                if (it.hasCustomDate && item.filterName.isEmpty()) {
                    val req = FilterTypeReq(
                        dateFieldCodes[it.key]!!,
                        it.key,
                        item.localCustomStart,
                        item.localCustomEnd
                    )
                    filterTypeReq.add(req)
                } else {
                    val cond = FilterCondition(it.key, it.name, item.filterCode, item.filterName)
                    filterCondition.add(cond)
                }
            }
        }
        // 要传递数据
        ViewUtils.finishWithResult(
            this@FilterCompatActivity,
            "extra_cond_filter_result" to ConditionSet(filterCondition, filterTypeReq)
        )
        onBackPressed()
    }

    // 详情 兼容版
    override fun onItemClick(v: View?, position: Int, data: ConditionItem?) {
        // data is expected non-null; !! throws otherwise.
        val intent = ActivityRouter.instance.conditionSelectRoute(this, data!!)
        launch(intent, CODE_FILTER,
            DialogActivity.Option(widthRatio = .6f)) {
            (it.data?.getParcelableExtra<ConditionItem>("extra_cond_filter_item") as? ConditionItem)?.let { result ->
                items.forEachIndexed { index, item ->
                    if (item.key == result.key) {
                        // The returned item replaces the one with the same key, carrying over the
                        // selection made on that screen.
                        items[index] = result
                        filterAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Renders each category as its name plus its currently selected value.
     */
    class FilterAdapter : BaseRecyclerAdapter<ConditionItem>() {

        override fun getLayoutId(position: Int): Int {
            return R.layout.dcount_filter_item
        }

        override fun convert(holder: BaseViewHolder?, position: Int, data: ConditionItem?) {
            holder ?: return
            data ?: return
            holder.setText2(R.id._cdtv_, data.name)

            // 默认选中
            val si = data.value.value.find { it.localSelected }!!
            val t: String
            // An empty filterName marks a custom range, shown as start~end.
            t = if (si.filterName.isEmpty()) {
                "${si.localCustomStart}~${si.localCustomEnd}"
            } else {
                si.filterName
            }
            holder.setText2(R.id._cvtv_, t)


            // 颜色判定
            holder.setTextColor2(R.id._cvtv_, if (t != "全部") R.color._232323 else R.color._ee4a50)
        }

    }

}
