/*
 * Stores each edit of the discount amount into disTotal2 as typed, with unparsable text giving 0.0
 * and no range check.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

/**
 * 优惠金额 编辑回调
 */
class DisTotal2InputListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {
    /**
     * 编辑逻辑,输入框的每次编辑回调仅赋值给变量
     */
    override fun invoke(editable: Editable?) {
        val value = editable.toString().toDoubleOrNull() ?: 0.0
        activity.disTotal2 = value
    }
}
