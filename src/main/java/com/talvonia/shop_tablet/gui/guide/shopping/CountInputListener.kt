/*
 * Stores the edited text as the activity's count; text that is not an integer gives 0.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

/**
 * 应收数量 编辑回调
 */
class CountInputListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {

    override fun invoke(editable: Editable?) {
        activity.count = editable.toString().toIntOrNull() ?: 0
    }

}
