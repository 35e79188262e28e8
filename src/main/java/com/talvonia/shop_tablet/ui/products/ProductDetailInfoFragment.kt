/*
 * Shows a product's detail page by placing a WebViewFragment, built from the "item" argument, into
 * the fl_detail container.
 */
package com.talvonia.shop_tablet.ui.products

import android.view.View
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.WebViewFragment

internal class ProductDetailInfoFragment : BaseFragment() {

    val item by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("item") }

    override val layoutResource = R.layout.fragment_product_detail_info

    override fun initView(view: View) {
        // State loss is allowed, so this commit does not fail if state was already saved.
        fm.beginTransaction().replace(R.id.fl_detail, WebViewFragment.newInstance(item)).commitAllowingStateLoss()
    }

}
