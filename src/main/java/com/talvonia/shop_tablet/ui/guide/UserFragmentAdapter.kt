/*
 * Binds each guide's name into a row and marks the row selected when that guide's userCode is in
 * the select set.
 */
package com.talvonia.shop_tablet.ui.guide

import com.talvonia.entity.Guide
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class UserFragmentAdapter (val select:Set<String>, list: List<Guide>) : SimpleAdapter<Guide>(list, R.layout.select_item_layout){

    override fun updateView(position: Int, item: Guide) {
        setText(R.id.tv_name, item.userName)
        rootView().isSelected = select.contains(item.userCode)
    }

}
