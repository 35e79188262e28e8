/*
 * Stores the edited text as the activity's cutTotal; text that is not a number gives 0.0.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable

class CutTotalInputListener(private val activity: ShopCartDetailActivity) : (Editable?) -> Unit {

    override fun invoke(editable: Editable?) {
        activity.cutTotal = editable.toString().toDoubleOrNull() ?: 0.0
    }

}
