/*
 * Stores the edited quantity in itemCount, with text that is not an integer, including an empty
 * field, giving 0.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

/**
 * 数量输入框编辑回调
 */
class ItemCountInputListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {

    override fun invoke(editable: Editable?) {
        val num = when {
            editable.toString().toIntOrNull() != null -> editable.toString().toInt()
            else -> 0
        }
        activity.itemCount = num
    }

}
