/*
 * After the delegated discount amount changes, shows it as a negative price, writes it back to its
 * field, re-derives disRate, then calls updateTotal.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import kotlin.properties.ObservableProperty
import app.shared.util.ViewUtils

class DisAmountObserver(defaultValue: Double, private val activity: ShopCartDetailActivity) : ObservableProperty<Double>(defaultValue) {

    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Double, newValue: Double) {
        //优惠金额
        activity.tv_shop_price_b_dis.text = "-￥${ViewUtils.formatPrice(newValue)}"

        // 值发生变化且输入框没有焦点时,才同步输入框的显示,避免打断正在进行的输入
        if (oldValue != newValue && !activity.et_shop_price_b_dis.isFocused) {
            activity.et_shop_price_b_dis.setText(ViewUtils.formatPrice(newValue))
        }
        // 如果触发的是disAmount的变化,则要联动修改disRate
        if (oldValue != newValue && !activity.et_shop_price_b_dis_rate.isFocused && activity.itemPriceTotal != 0.0) {
            // E.g. amount 30 on a total of 200 gives rate 100 − 15 = 85; a zero total is skipped
            // so this never divides by zero.
            activity.disRate = ViewUtils.roundValue(100 - newValue / (activity.itemPriceTotal) * 100)
        }
        activity.updateTotal()
    }
}
