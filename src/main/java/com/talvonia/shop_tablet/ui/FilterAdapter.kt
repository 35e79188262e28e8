/*
 * Binds each filter-type row. The title comes from the item, and the value shown is the name of
 * the entry in select with the same filterTypeCode, or blank if there is none.
 */
package com.talvonia.shop_tablet.ui

import com.talvonia.entity.FilterItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class FilterAdapter(list: List<FilterItem>, val select:List<FilterItem>):SimpleAdapter<FilterItem>(list,R.layout.filter_item_layout) {
    override fun updateView(position: Int, item: FilterItem) {
        setText(R.id.tv_title,item.filterTypeName)
        // find returns the first match, so if select holds two entries with one code, only the
        // first is shown.
        val filterItem = select.find { it.filterTypeCode.equals(item.filterTypeCode)}
        if (filterItem==null) {
            setText(R.id.tv_name,"")
        } else{
            setText(R.id.tv_name,filterItem.filterName)
        }
    }
}
