/*
 * Lists the Cities passed in the "list" argument and, on a tap, sends that item as JSON to a
 * parent fragment that implements OnMessageNotificationListener.
 */
package com.talvonia.shop_tablet.ui

import android.view.View
import com.garravio.ui.OnMessageNotificationListener
import com.garravio.util.JsonUtil
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import kotlin.LazyThreadSafetyMode

class AreaListFragment:ItemListFragment<Cities>(){

    /**
     * Read once on first use without locking, and throws if the fragment has no arguments.
     */
    val arrayList by lazy(LazyThreadSafetyMode.NONE) {
        arguments!!.getParcelableArrayList<Cities>("list")
    }

    override fun initView(view: View) {
        // Without a "list" entry, no data is set.
        if (arrayList!=null){
            setDataAndRefresh(arrayList as List<Cities>)
        }
    }

    override fun createAdapter(list: List<Cities>): AreaAdapter {
        return AreaAdapter(list)
    }

    override fun onItemClick(position: Int, item: Cities) {
        var parent = parentFragment
        // Any other parent ignores taps.
        if (parent is OnMessageNotificationListener)
            parent.onMessage(JsonUtil.obj2Json(item))
    }
}
