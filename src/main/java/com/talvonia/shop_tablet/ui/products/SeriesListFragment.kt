/*
 * Shows a list of product series for the "type" argument and keeps one series highlighted. After
 * the view is created, it requests the series list, fills the list, and selects the first entry
 * whose iSectypeCode equals the "item" argument. A selection, whether by tap or automatic, sends a
 * local broadcast with the series code and type. An empty result sends a broadcast with an empty
 * "item" instead.
 */
package com.talvonia.shop_tablet.ui.products

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.AppBridge
import com.garravio.util.IntentFilterAction
import com.talvonia.entity.ProductSeries
import com.talvonia.entity.request.ProductSeriesRequest
import com.talvonia.entity.response.ProductSeriesListResponse
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.products.adapter.SeriesListAdapter

import org.jetbrains.anko.support.v4.act

/**列表*/
class SeriesListFragment : ItemListFragment<ProductSeries>() {
    val id by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("item") }
    val type by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("type") }

    /**
     * The broadcast comes first, then lastSelected is stored and the list is refreshed, so the
     * adapter's predicate highlights the new row.
     */
    override fun onItemClick(position: Int, item: ProductSeries) {
        AppBridge.sendLocalBroadcast(
                Intent(IntentFilterAction(act, item.javaClass)).putExtra("item", item.iSectypeCode).putExtra("type", type))
        lastSelected = item.iSectypeCode
        notifyDataSetChanged()
    }

    /**
     * The adapter lambda reads this property each time it is evaluated, so a new value shows once
     * notifyDataSetChanged runs.
     */
    var lastSelected = ""
    override fun createAdapter(list: List<ProductSeries>): SeriesListAdapter {
        return SeriesListAdapter(list) { it == lastSelected }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData(type)
    }

    private fun loadData(type: String) {
        val request = ProductSeriesRequest(type).apply {
            // All series are fetched in one page of up to 99 entries; there is no paging.
            pageSize = 99
        }
        // bindLifecycle ties the request to this fragment's lifecycle.
        AsyncHttpTask.with(request).setHandler(Handler()).bindLifecycle(lifecycle).send()
    }

    inner class Handler : LoadingResponseHandler<ProductSeriesListResponse>(this@SeriesListFragment) {
        override fun onNormal(res: ProductSeriesListResponse) {
            setDataAndRefresh(res.dataLine)
            if (res.dataLine.isNotEmpty()) {
                // Only the first series whose code matches id is selected; without a match,
                // nothing is selected and nothing is broadcast.
                for ((i, item) in res.dataLine.withIndex()) {
                    if (id == item.iSectypeCode) {
                        onItemClick(i, item)
                        return
                    }
                }
            } else {
                // Unlike onItemClick, this broadcast carries no "type" extra.
                AppBridge.sendLocalBroadcast(
                        Intent(IntentFilterAction(act, ProductSeries::class.java)).putExtra("item", ""))
            }
        }
    }

}
