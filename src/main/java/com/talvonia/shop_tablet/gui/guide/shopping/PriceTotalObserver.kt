/*
 * After the delegated price total changes, mirrors it into the price field and the info label,
 * re-derives disRate from disTotal2, then calls updateTotal.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import kotlin.properties.ObservableProperty
import app.shared.util.ViewUtils

class PriceTotalObserver(defaultValue: Double, private val activity: ShopCartDetailActivity) : ObservableProperty<Double>(defaultValue) {

    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Double, newValue: Double) {
        if (oldValue != newValue && activity.typeClass != "C" && !activity.et_shop_price_b_price_total.isFocused) {
            activity.et_shop_price_b_price_total.setText(ViewUtils.formatPrice(newValue))
        }
        activity.tv_shop_price_b_info_total.text = "￥${ViewUtils.formatMoney(newValue)}"
        // 如果触发的是itemPriceTotal的变化,则要联动disRate
        if (oldValue != newValue && newValue != 0.0) {
            // E.g. disTotal2 of 30 on a new total of 300 gives rate 90; a zero total is skipped to
            // avoid dividing by zero.
            activity.disRate = 100 - activity.disTotal2 / newValue * 100
        }
        activity.updateTotal()
    }
}
