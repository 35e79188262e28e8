/*
 * Stores the edited processing unit price in process; text that is not a number gives 0.0.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

/**
 * 工费单价 编辑回调
 */
class ProcessInputListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {

    override fun invoke(editable: Editable?) {
        activity.process = editable.toString().toDoubleOrNull() ?: 0.0
    }

}
