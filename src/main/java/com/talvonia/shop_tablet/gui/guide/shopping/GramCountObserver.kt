/*
 * When the delegated gram count changes, sets the total-weight field: a count from 1 to
 * shopCart.onHand gives unit gram times count, and any other count shows a toast and sets 0.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import kotlin.properties.ObservableProperty
import app.shared.util.ViewUtils

class GramCountObserver(defaultValue: Int, private val activity: ShopCartDetailActivity) : ObservableProperty<Int>(defaultValue) {

    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Int, newValue: Int) {
        //首先校验输入的数量是否合法
        when (newValue) {
        // 如果合法,就根据数量*单位重量联动总重量
            in 1..activity.shopCart.onHand -> activity.et_shop_price_a_gram_total.setText(ViewUtils.formatGram(activity.shopCart.gram * newValue))
        // 如果输入的是非法数值,提示后把总重量置为0
            else -> {
                val toast = when {
                    // Only exactly 0 gets the quantity message; other rejected counts, such as 7
                    // with 5 on hand, get the stock message.
                    newValue == 0 -> "请输入正确的数量"
                    else -> "超出库存${activity.shopCart.onHand},请重新输入"
                }
                activity.showToast(toast)
                activity.et_shop_price_a_gram_total.setText("0")
            }
        }
    }

}
