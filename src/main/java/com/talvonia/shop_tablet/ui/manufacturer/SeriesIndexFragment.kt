/*
 * Fills the two panes of its layout with a series list and a series product list, committing even
 * after state was saved.
 */
package com.talvonia.shop_tablet.ui.manufacturer

import android.view.View

import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment

class SeriesIndexFragment : BaseFragment() {

    override val layoutResource: Int = R.layout.fragment_series_index

    override fun initView(view: View) {
        fm.beginTransaction()
                .replace(R.id.fl_list_1, SeriesListFragment())
                .replace(R.id.fl_list_2, SeriesProductListFragment())
                .commitAllowingStateLoss()
    }
}
