/*
 * Shows image Uris in a five-column grid and sends taps to an ImageSelect host. A subclass
 * supplies the list. initView loads that list on a background thread and passes it to
 * setDataAndRefresh on the UI thread. Each click reports the item to the host. It then sets the
 * tapped item's tagged checkbox from the host's answer and refreshes the whole list.
 */
package com.talvonia.shop_tablet.ui

import android.net.Uri
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CompoundButton
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.ItemMarginDecoration
import kotlin.LazyThreadSafetyMode
import org.jetbrains.anko.async
import org.jetbrains.anko.dimen
import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.uiThread

abstract class ImageListFragment : ItemListFragment<Uri>() {


    /**
     * Looked up on first use, after the fragment is attached. It uses the context if that
     * implements ImageSelect, otherwise the parent fragment, and the hard cast throws if neither
     * does.
     */
    private val select by lazy(LazyThreadSafetyMode.NONE) {
        (ctx as? ImageSelect) ?: parentFragment as ImageSelect
    }

    final override fun createAdapter(list: List<Uri>): ImageAdapter {
        return ImageAdapter(list, select)
    }

    protected final override fun initView(view: View) {
        async {
            val list = asyncLoadImage()
            uiThread {
                setDataAndRefresh(list)
            }
        }
    }

    override fun onItemClick(position: Int, item: Uri) {
        select.onImageSelect(item)
        (listView.findViewWithTag(item) as? CompoundButton)?.let { it.isChecked = select.isSelect(item) }
        notifyDataSetChanged()
    }

    // Called on a background thread
    abstract fun asyncLoadImage(): List<Uri>

    override fun configListView(recyclerView: RecyclerView) {
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(ctx, 5)
            addItemDecoration(ItemMarginDecoration(activity.dimen(R.dimen.smallSmallMargin)))
        }
    }
}
