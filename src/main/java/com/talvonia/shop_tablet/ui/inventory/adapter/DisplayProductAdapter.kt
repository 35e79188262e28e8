/*
 * Binds one ProductItem to a list row through SimpleAdapter's view helpers. The default layout is
 * display_product_item_layout, and the second constructor accepts any other layout that has the
 * same view ids updateView uses.
 */
package com.talvonia.shop_tablet.ui.inventory.adapter

import android.text.TextUtils

import com.garravio.util.hide
import com.garravio.util.loaderUrl
import com.garravio.util.moneyStyle
import com.garravio.util.show
import com.talvonia.entity.ProductItem
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

open class DisplayProductAdapter<T : ProductItem> : SimpleAdapter<T> {

    /**
     * This is fixed at construction and only chooses the label shown above the location text,
     * never whether that text appears.
     */
    val showAddress: Boolean

    constructor(list: List<T>,
                isAddress: Boolean = true)
            : this(list, R.layout.display_product_item_layout, isAddress)

    constructor(list: List<T>,
                resource : Int,
                isAddress: Boolean = true)
            : super(list, resource) {
        showAddress = isAddress
    }

    override fun  updateView(position: Int, item: T) = with(item) {
        imageView(R.id.iv).loaderUrl(imageUrl)
        setText(R.id.tv_name, "$itemCode $itemName")
        setText(R.id.tv_weight,"${gram}g")
        // A zero lineTotal falls back to the unit price, so lineTotal 0.0 with price 120.0 shows
        // moneyStyle(120.0).
        setText(R.id.tv_amount, moneyStyle(if (lineTotal == 0.0) price else lineTotal))
        // The source warehouse name wins when present; an empty or null whsFromName shows whsName
        // instead.
        setText(R.id.tv_address, if(TextUtils.isEmpty(whsFromName)) whsName else whsFromName)
        if(showAddress)
            setText(R.id.tv_address_title, "库存地点")
        else
            setText(R.id.tv_address_title, "会员")
        // Both branches set the info view's visibility, so each bind decides it afresh.
        if(TextUtils.isEmpty(attributes))
            view(R.id.tv_info).hide()
        else
            setText(R.id.tv_info, attributes).show()
        // with returns its last expression, so Unit keeps updateView returning Unit.
        Unit
    }
}
