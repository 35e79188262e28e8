/*
 * Shows a product list passed as JSON in the fragment arguments, scrolls to the item at the given
 * index and selects it, then sends each selected item out as a local broadcast. While resumed, it
 * listens for image-change broadcasts tied to ProductDetailImageFragment and updates the matching
 * row's image. Row highlighting relies on lastSelected, which the adapter's predicate compares
 * against.
 */
package com.talvonia.shop_tablet.ui.products

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.garravio.util.AppBridge
import com.garravio.util.IntentFilterAction
import com.garravio.util.JsonUtil
import com.talvonia.entity.ProductItem
import com.talvonia.shop_tablet.ui.ProductDetailImageFragment
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.products.adapter.ProductListAdapter
import java.io.Serializable
import org.jetbrains.anko.support.v4.act

class ProductListFragment : ItemListFragment<ProductItem>() {
    /**
     * Position to scroll to and select first; it defaults to 0 when the argument is absent.
     */
    private val index: Int by lazy(LazyThreadSafetyMode.NONE) { arguments!!.getInt("index", 0) }
    override fun createAdapter(list: List<ProductItem>): ProductListAdapter = ProductListAdapter(list) {
        it == lastSelected
    }

    /**
     * Parsed once, on first access; a missing "list" argument throws.
     */
    private val array: List<ProductItem> by lazy(LazyThreadSafetyMode.NONE) {
        JsonUtil.json2List(arguments!!.getString("list")!!, ProductItem::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With an empty list, nothing is shown, scrolled or selected.
        if (array.isNotEmpty()) {
            setDataAndRefresh(array)
            listView.scrollToPosition(index)
            // Select the initial item once the list has been laid out
            listView.post {
                // The posted block runs later, so this check skips the selection if the host is
                // already finishing.
                if (!isFinishing()) {
                    onItemClick(index, array[index])
                }
            }
        }
    }

    override fun onItemClick(position: Int, item: ProductItem) {
        // The action is built from the activity and the item's class, and the item goes under the
        // "item" extra.
        AppBridge.sendLocalBroadcast(Intent(IntentFilterAction(act, item.javaClass)).putExtra("item", item as Serializable))
        // Stores the code before the refresh so the adapter's predicate sees the new selection.
        lastSelected = item.itemCode
        notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // The receiver is active only between onResume and onPause, so broadcasts sent while
        // paused are not seen.
        AppBridge.registerLocalReceiver(changeImageReceiver, IntentFilter(IntentFilterAction(AppBridge.App(), ProductDetailImageFragment::class.java)))
    }

    override fun onPause() {
        super.onPause()
        AppBridge.unregisterLocalReceiver(changeImageReceiver)
    }

    private val changeImageReceiver: ChangeImageBroadcastEvent by lazy(LazyThreadSafetyMode.NONE) { ChangeImageBroadcastEvent() }


    var lastSelected: String = ""

    inner class ChangeImageBroadcastEvent : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getStringExtra("item")
            val url = intent.getStringExtra("url")

            // Only the first item whose itemCode equals the "item" extra gets the new URL and is
            // redrawn; with no match, nothing changes.
            for ((i, item) in list.withIndex()) {
                if (id == item.itemCode) {
                    item.imageUrl = url!!
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }
}
