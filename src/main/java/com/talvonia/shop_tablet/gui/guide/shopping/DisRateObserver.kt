/*
 * After the delegated discount rate changes, writes it back to the rate field, derives disTotal2
 * from itemPriceTotal unless the amount field has focus, then calls updateTotal.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import kotlin.properties.ObservableProperty
import app.shared.util.ViewUtils

class DisRateObserver(defaultValue: Double, private val activity: ShopCartDetailActivity) : ObservableProperty<Double>(defaultValue) {

    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Double, newValue: Double) {
        // 值发生变化且输入框没有焦点时,才同步输入框的显示,避免打断正在进行的输入
        if (oldValue != newValue && !activity.et_shop_price_b_dis_rate.isFocused) {
            // Rates above 100 are not written back, so the field keeps its current text.
            if (newValue <= 100.0) {
                activity.et_shop_price_b_dis_rate.setText(ViewUtils.formatPrice(newValue))
            }
        }
        // 如果触发的是disRate的变化,则要联动修改优惠金额
        if (oldValue != newValue && !activity.et_shop_price_b_dis.isFocused) {
            // E.g. a total of 200 at rate 85 gives 200 × 0.15 = 30; this reads activity.disRate
            // rather than newValue.
            activity.disTotal2 = ViewUtils.roundValue(activity.itemPriceTotal * ((100 - activity.disRate) / 100))
        }
        activity.updateTotal()
    }
}
