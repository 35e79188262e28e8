/*
 * After the delegated gold price changes, recomputes goldPriceTotal as gramTotal times the price
 * unless that total's field has focus, shows the processing deduction, and copies a changed price
 * into today's price field.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import kotlin.properties.ObservableProperty
import app.shared.util.ViewUtils

class GoldPriceObserver(defaultValue: Double, private val activity: ShopCartDetailActivity) : ObservableProperty<Double>(defaultValue) {

    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Double, newValue: Double) {
        //联动 黄金应收
        if (!activity.et_shop_price_a_price_total.isFocused) {
            activity.goldPriceTotal = activity.gramTotal * newValue
        }
        // The deduction is price times cutTotal, e.g. 400 × 2 is shown as -￥800.
        val processTotal = newValue * activity.cutTotal
        activity.tv_shop_price_a_cut.text = "-￥${ViewUtils.formatPrice(processTotal)}"
        //联动 当日黄金价
        if (newValue != oldValue) {
            //检测变化,更新编辑框显示
            if (activity.et_shop_price_a_today_price.isFocused) return
            activity.et_shop_price_a_today_price.setText(ViewUtils.formatPrice(newValue))
        }
    }
}
