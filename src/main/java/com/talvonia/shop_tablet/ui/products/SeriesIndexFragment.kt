/*
 * Splits the screen between the series list in fl_list_1 and the product list in fl_list_2, and
 * sets up the toolbar around them. Text from the toolbar search view is passed to the product list
 * through its OnMessageNotificationListener. Any menu item other than menu_search opens the
 * shopping cart with "back" set to true.
 */
package com.talvonia.shop_tablet.ui.products

import android.support.v4.app.Fragment
import android.view.View

import com.garravio.ui.OnMessageNotificationListener
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.FragmentBodyLazy
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.LoadContentFragment
import com.talvonia.shop_tablet.ui.guide.ShoppingCartFragment
import com.talvonia.shop_tablet.util.commSearchView
import com.talvonia.shop_tablet.util.loadContentFragment

import org.jetbrains.anko.support.v4.act

class SeriesIndexFragment : BaseFragment() {
    override val layoutResource: Int = R.layout.fragment_split_screen
    /**
     * Refers to the product list pane; it stays null until initView creates it, and until then the
     * safe call drops search text.
     */
    var searchMessage: OnMessageNotificationListener? = null

    override fun initView(view: View) {
        // Runs before searchMessage is assigned; this works because the search callback reads the
        // field only when it fires, not when it is registered.
        settingToolBar()
        SeriesListFragment().also { f ->
            f.arguments = arguments
            searchMessage = SeriesProductListFragment() as OnMessageNotificationListener
            fm.beginTransaction()
                    .replace(R.id.fl_list_1, f)
                    .replace(R.id.fl_list_2, searchMessage as Fragment)
                    .commitAllowingStateLoss()
        }
    }

    override fun initListener() {
        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_search -> {
                }
                else -> act.loadContentFragment(
                        FragmentBodyLazy(ShoppingCartFragment::class.java, "back" to true),
                        LoadContentFragment.FragmentFlag.SingleTop)

            }
            // Returning true marks every menu click as handled, including menu_search.
            true
        }
    }


    override fun settingToolBar() {
        toolbar?.also { toolbar ->
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha)
            toolbar.setNavigationOnClickListener { act.onBackPressed() }
            toolbar.title = "饰品/产品"
            toolbar.inflateMenu(R.menu.series_index)
            toolbar.commSearchView("请输入产品编码") {
                searchMessage?.onMessage(it)
            }
        }
    }
}
