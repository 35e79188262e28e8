/*
 * Binds one ShopCart to a row of the order confirmation list, showing its image, code and name,
 * warehouse, weight and price.
 */
package com.talvonia.shop_tablet.ui.guide

import com.garravio.util.moneyStyle
import com.garravio.util.ImageLoaderUtils
import com.talvonia.entity.ShopCart
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.adapter.SimpleAdapter

class ConfirmOrderProductAdapter(list: MutableList<ShopCart>) : SimpleAdapter<ShopCart>(list, R.layout.confirm_order_product_item_layout) {


    override fun updateView(position: Int, item: ShopCart) {
        ImageLoaderUtils.loader(item.imageUrl, imageView(R.id.iv))
        setText(R.id.tv_name, item.itemCode + " " + item.itemName)
        setText(R.id.tv_address, item.whsName)
        // The weight gets a "g" suffix, and the price is shown with moneyStyle and no unit.
        setText(R.id.tv_weight, "${item.gram.moneyStyle()}g")
        setText(R.id.tv_price, "${item.salePrice.moneyStyle()}")

    }

}
