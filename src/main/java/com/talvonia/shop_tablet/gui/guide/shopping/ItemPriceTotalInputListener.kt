/*
 * Stores the edited amount due in itemPriceTotal, with text that is not a number, such as an empty
 * field, giving 0.0.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

/**
 * 商品应收金额 编辑回调
 */
class ItemPriceTotalInputListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {

    override fun invoke(editable: Editable?) {
        val priceTotal = when {
            editable.toString().toDoubleOrNull() != null -> editable.toString().toDouble()
            else -> 0.0
        }
        activity.itemPriceTotal = priceTotal
    }

}
