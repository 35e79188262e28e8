/*
 * Binds each tag's name to its grid item and marks the item selected when its id is in the select
 * set it shares with TagFragment.
 */
package com.talvonia.shop_tablet.ui

import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class TagAdapter(val select: Set<String>, list: List<TagFragment.Tag>) : SimpleAdapter<TagFragment.Tag>(list, R.layout.tag_item_layout) {
    override fun updateView(position: Int, item: TagFragment.Tag) {
        textView(R.id.tv_name).text = item.name
        rootView().isSelected= select.contains(item.id)
    }
}
