/*
 * Result handler for the fee-submit dialog: whatever the result code, it reloads the order and
 * sets RESULT_OK.
 */
package com.talvonia.shop_tablet.gui.guide.order

import android.app.Activity
import result.ActivityResult

class RefreshAfterDialogCallback(private val activity: OrderDetailActivity) : (ActivityResult) -> Unit {
    override fun invoke(that: ActivityResult) {
        activity.fetchData(activity.docNum)
        activity.setResult(Activity.RESULT_OK)
    }
}
