/*
 * Binds selectable list rows. Each row shows the item's name and is marked selected when the
 * item's id is in the given set.
 */
package com.talvonia.shop_tablet.ui.base

import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class SelectItemAdapter(val select: Set<String>,
                        list: List<SelectItemListFragment.SelectorItem>)
    : SimpleAdapter<SelectItemListFragment.SelectorItem>(list, R.layout.select_item_layout) {


    override fun updateView(position: Int, item: SelectItemListFragment.SelectorItem) {
        setText(R.id.tv_name,item.name)
        // The state is recomputed on each bind, so a reused row takes the new item's state.
        rootView().isSelected= select.contains(item.id)
    }
}
