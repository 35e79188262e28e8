/*
 * Feeds a fixed two-entry list, with codes "U" and "D" and their labels, into the selection-list
 * base fragment.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.view.View
import com.talvonia.shop_tablet.ui.base.SelectItemListFragment

class SelectDisplayTypeFragment : SelectItemListFragment() {
    override fun initView(view: View) {
        val list = listOf(SelectorItem("U", "上柜"), SelectorItem("D", "下柜"))
        setDataAndRefresh(list)
    }
}
