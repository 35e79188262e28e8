/*
 * Connects a toolbar search box to a product lookup. Each submitted query clears the box and sends
 * a ProductListRequest built from the delegate's type and the query, bound to the fragment's
 * lifecycle. SearchHandler then hands the first matching product to subAction, or shows a toast
 * when nothing matches. checkSelectAction decides whether the search item may expand at all.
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
import com.talvonia.entity.ProductItem
import com.talvonia.entity.request.ProductListRequest
import com.talvonia.entity.response.SeriesProductListResponse
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.util.commSearchView
import kotlin.properties.Delegates

class SearchProductDelegate(private val fragment: BaseFragment, private val type: String) {

    var subAction: ((ProductItem) -> Unit)? = null
    var checkSelectAction: () -> Boolean = { true }

    /**
     * The notNull delegate throws IllegalStateException if this is read before initSearch assigns
     * it.
     */
    private var searchView by Delegates.notNull<SearchView>()

    fun initSearch(toolbar: Toolbar) {
        searchView = toolbar.commSearchView("扫描或输入产品编码") {
            // This reads the delegated field, so the callback must not fire before commSearchView
            // returns and the assignment completes.
            searchView.clearText()
            AsyncHttpTask.with(ProductListRequest(type, it)).setHandler(SearchHandler())
                    .bindLifecycle(fragment.lifecycle).send()
        }
        val menuItem = toolbar.menu.findItem(R.id.menu_search)
        MenuItemCompat.setOnActionExpandListener(menuItem, object : MenuItemCompat.OnActionExpandListener {

            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                // Returning false keeps the search item collapsed.
                return checkSelectAction()
            }

            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                return true
            }

        })
    }


    private inner class SearchHandler : LoadingResponseHandler<SeriesProductListResponse>(fragment) {

        override fun onNormal(res: SeriesProductListResponse) {
            if (res.dataLine.isEmpty()) {
                ToastUtil.showMessage("产品编码错误")
            } else {
                // Only the first match is used and further ones are ignored; if subAction is null,
                // a match does nothing.
                subAction?.invoke(res.dataLine.first())
            }
        }

    }

}
