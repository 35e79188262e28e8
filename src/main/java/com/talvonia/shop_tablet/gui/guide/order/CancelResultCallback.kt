/*
 * Result handler for the order-cancel dialog: only a RESULT_OK result makes the order detail
 * activity finish with a result.
 */
package com.talvonia.shop_tablet.gui.guide.order

import android.app.Activity
import result.ActivityResult
import util.finishWithResult

class CancelResultCallback(private val activity: OrderDetailActivity) : (ActivityResult) -> Unit {
    override fun invoke(that: ActivityResult) {
        if (that.resultCode == Activity.RESULT_OK) activity.finishWithResult()
    }
}
