/*
 * Validates the edited discount rate and stores the result in the activity's disRate, so the
 * stored rate always lies between 0 and 100.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

/**
 * 折扣率 编辑回调
 */
class DisRateValidatedListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {

    /**
     * 编辑检查,
     * 如果输入的是""/"-"/"."/".."之类的非数字或NaN,强制赋值为100.0
     */
    override fun invoke(editable: Editable?) {
        //检查控件输入的折扣率,如果输入的是""/"-"/"."/".."之类的非数字或NaN,强制赋值为100.0
        val value = editable.toString().toDoubleOrNull()?.takeUnless { it.isNaN() } ?: 100.0
        //如果不在0到100之间,就强制等于100
        val newRate: Double = when {
            // A negative rate is replaced silently; only a rate above 100, such as 150, also shows
            // a toast.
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
