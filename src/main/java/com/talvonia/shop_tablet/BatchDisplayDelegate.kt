/*
 * Adds a toolbar search box to a fragment that looks up a delivery batch by the entered number and
 * passes its first delivery item to a callback. initSearch must run before any search, because
 * searchView is only assigned there. On submit, the box is cleared and a BatchListRequest is sent,
 * bound to the fragment's lifecycle. SearchHandler then shows a toast on an empty result or
 * invokes subAction.
 */
package com.talvonia.shop_tablet

import android.support.v4.view.MenuItemCompat
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.ToastUtil
import com.garravio.util.clearText
import com.talvonia.entity.DeliveryItem
import com.talvonia.entity.request.BatchListRequest
import com.talvonia.entity.response.BatchListResponse
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.util.commSearchView
import kotlin.properties.Delegates

class BatchDisplayDelegate(private val fragment: BaseFragment) {
    /**
     * If this is left null, a successful lookup is silently dropped.
     */
    var subAction: ((DeliveryItem) -> Unit)? = null

    private var searchView by Delegates.notNull<SearchView>()
    /**
     * Returning false keeps the search item from expanding; by default expansion is allowed.
     */
    var checkSelectAction: () -> Boolean = { true }
    fun initSearch(toolbar: Toolbar) {
        searchView = commSearchView(toolbar, "请输入到货单号") {
            searchView.clearText()

            val batchListRequest = BatchListRequest(it)
            AsyncHttpTask.with(batchListRequest)
                .setHandler(SearchHandler())
                .bindLifecycle(fragment.lifecycle)
                .send()
        }
        MenuItemCompat.setOnActionExpandListener(toolbar.menu.findItem(R.id.menu_search), object : MenuItemCompat.OnActionExpandListener {
            override fun onMenuItemActionExpand(p0: MenuItem?): Boolean {
                return checkSelectAction()
            }

            override fun onMenuItemActionCollapse(p0: MenuItem?): Boolean {
                return true
            }
        })
    }

    private inner class SearchHandler : LoadingResponseHandler<BatchListResponse>(fragment) {
        override fun onNormal(res: BatchListResponse) {
            // Only the first entry of dataLine is passed on; any further entries are ignored.
            if (res.dataLine.isEmpty()) ToastUtil.showMessage("到货单号错误")
            else subAction?.invoke(res.dataLine.first())
        }
    }
}
