/*
 * After the delegated item count changes, rewrites the count field unless it has focus and
 * recomputes itemPriceTotal as marketPrice times the count.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import kotlin.properties.ObservableProperty

class ItemCountObserver(defaultValue: Int, private val activity: ShopCartDetailActivity) : ObservableProperty<Int>(defaultValue) {

    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue && !activity.et_shop_price_b_price_count.isFocused) {
            // The field shows at least 1, though the total below uses the raw count.
            activity.et_shop_price_b_price_count.setText(Math.max(newValue, 1).toString())
        }
        activity.itemPriceTotal = activity.shopCart.marketPrice * (newValue)
    }
}
