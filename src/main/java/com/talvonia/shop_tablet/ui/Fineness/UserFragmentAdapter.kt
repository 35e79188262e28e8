/*
 * Binds Fineness items to select_item_layout rows, showing each name and highlighting rows whose
 * code is in the shared select set.
 */
package com.talvonia.shop_tablet.ui.Fineness

import com.talvonia.entity.Fineness
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class UserFragmentAdapter(val select: MutableSet<String>, list: List<Fineness?>) : SimpleAdapter<Fineness>(list, R.layout.select_item_layout) {

    override fun updateView(position: Int, item: Fineness)=with(item){
        setText(R.id.tv_name, item.finenessName)
        // select is read when the row is bound, so a later change to the set shows only after this
        // row is bound again.
        rootView().isSelected = select.contains(finenessCode)
    }
}
