/*
 * Shows a product in a split screen. ProductListFragment in the first pane receives this
 * fragment's own arguments, and a ProductDetailFragment built with no arguments fills the second
 * pane. initView sets up the toolbar first, with a back arrow that calls the activity's
 * onBackPressed, and then swaps in both children.
 */
package com.talvonia.shop_tablet.ui.manufacturer

import android.view.View

import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.products.ProductDetailFragment
import com.talvonia.shop_tablet.ui.products.ProductListFragment

import kotlin.LazyThreadSafetyMode

import org.jetbrains.anko.support.v4.act

/**
 * 单品首页
 */
class ProductIndexFragment : BaseFragment() {

    override val layoutResource: Int = R.layout.fragment_split_screen

    /**
     * Arguments are read once on first use; NONE skips lazy's locking.
     */
    private val bundle by lazy(LazyThreadSafetyMode.NONE) { arguments }

    override fun initView(view: View) {
        settingToolBar()
        loadBySeries()
    }

    private fun loadBySeries(){
        val productListFragment = ProductListFragment()
        productListFragment.arguments = bundle
        // commitAllowingStateLoss still commits after state was saved, but then the change can be
        // lost on restore.
        fm.beginTransaction()
                .replace(R.id.fl_list_1, productListFragment)
                .replace(R.id.fl_list_2, ProductDetailFragment())
                .commitAllowingStateLoss()
    }

    override fun settingToolBar() {
        getToolbar()?.apply {
            setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha)
            setNavigationOnClickListener { act.onBackPressed() }
            title = "单品详情"
        }
    }
}
