package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

/**
 * 优惠金额 编辑回调
 */
class DisTotal2ValidatedListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {

    /**
     * 编辑检查,
     * 如果输入的是""/"-"/"."/".."之类的非数字或NaN,强制赋值为0.0
     */
    override fun invoke(editable: Editable?) {
        //检查控件输入的优惠金额,如果输入的是""/"-"/"."/".."之类的非数字或NaN,强制赋值为0.0
        val value = editable.toString().toDoubleOrNull()?.takeUnless { it.isNaN() } ?: 0.0

        //反馈回UI
        activity.disTotal2 = value
    }

}
