/*
 * Lets a screen with a SwipeRefreshLayout act as its progress indicator. Loading calls toggle the
 * refresh spinner, and after initSwipeRefresh a pull gesture calls refresh on the given Resources.
 */
package com.talvonia.shop_tablet.ui.base

import android.support.v4.widget.SwipeRefreshLayout
import com.garravio.ui.IProgressDialog
import com.talvonia.shop_tablet.R
import org.jetbrains.anko.support.v4.onRefresh

interface SwipeRefresh : IProgressDialog {
    fun initSwipeRefresh(resources: Resources<*>) {
        srl.isEnabled = true
        srl.setColorSchemeResources(R.color.colorAccent)
        srl.onRefresh {
            resources.refresh()
        }
    }

    /**
     * The implementer supplies this layout, and every default method here acts on it.
     */
    val srl: SwipeRefreshLayout

    override fun showLoading() {
        srl.isRefreshing = true
    }

    /**
     * The info text is ignored.
     */
    override fun showLoading(info: CharSequence) {
        srl.isRefreshing = true
    }

    override fun dismissLoading() {
        srl.isRefreshing = false
    }


}
