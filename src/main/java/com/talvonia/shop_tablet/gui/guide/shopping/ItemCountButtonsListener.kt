/*
 * Enables the stepper buttons from the edited count: decrease only above 1, increase only below
 * shopCart.onHand; text that is not an integer leaves both as they are.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.text.Editable
import android.widget.TextView

class ItemCountButtonsListener(private val activity: ShopCartDetailActivity, private val decrease: TextView, private val increase: TextView) : (Editable?) -> Unit {

    override fun invoke(editable: Editable?) {
        val num = editable.toString().toIntOrNull()
        when {
            num == null -> {
            }
            else -> {
                activity.setStepperButtonEnabled(decrease, num > 1)
                activity.setStepperButtonEnabled(increase, num < activity.shopCart.onHand)
            }
        }
    }

}
