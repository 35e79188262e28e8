/*
 * Turns the edited discount rate into a value from 0 to 100 and stores it in the activity's
 * disRate.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

/**
 * 折扣率 编辑回调
 */
class DisRateInputListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {
    /**
     * 编辑逻辑,非数字或NaN按100处理,不在0到100之间时强制等于100
     */
    override fun invoke(editable: Editable?) {
        val value = editable.toString().toDoubleOrNull()?.takeUnless { it.isNaN() } ?: 100.0
        //如果不在0到100之间,就强制等于100
        val newRate: Double = when {
            // Negative input becomes 100 with no toast; only input above 100, such as 120, shows
            // the toast first.
            value < 0 -> 100.0
            value > 100 -> {
                activity.showToast("折扣率不正确,请重新输入")
                100.0
            }
            else -> value
        }
        //反馈回UI
        activity.disRate = newRate
    }
}
