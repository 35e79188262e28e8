/*
 * Shows the parameters of one product detail, taken from the "item" argument, as text in ten
 * TextViews. The item is cast lazily on first use in initView.
 */
package com.talvonia.shop_tablet.ui.products

import android.view.View
import android.widget.TextView
import com.talvonia.entity.response.ProductDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment

class ProductParameterInfoFragment : BaseFragment() {
    override val layoutResource: Int
        get() = R.layout.fragment_product_parameter_info

    /**
     * Throws if there are no arguments or if "item" is not a ProductDetailResponse.Detail.
     */
    val item by lazy(LazyThreadSafetyMode.NONE) { arguments!!.getSerializable("item") as ProductDetailResponse.Detail }

    /**
     * Each field is copied as it is except the gold weight, which gets a "g" suffix; views are
     * looked up on rootView, not on the view parameter.
     */
    override fun initView(view: View) {
        (rootView.findViewById(R.id.tv_zsh) as TextView).text = item.certId
        (rootView.findViewById(R.id.tv_hh) as TextView).text = item.artNo
        (rootView.findViewById(R.id.tv_fwm) as TextView).text = item.securitycode
        (rootView.findViewById(R.id.tv_jz) as TextView).text = item.goldGram + "g"
        (rootView.findViewById(R.id.tv_fsm) as TextView).text = item.adverbName
        (rootView.findViewById(R.id.tv_fsz) as TextView).text = item.adverbQty
        (rootView.findViewById(R.id.tv_ys) as TextView).text = item.neatNess
        (rootView.findViewById(R.id.tv_xz) as TextView).text = item.shape
        (rootView.findViewById(R.id.tv_zsz) as TextView).text = item.mainQty
        (rootView.findViewById(R.id.tv_sc) as TextView).text = item.size
    }

}
