/*
 * Builds and shows a standard OK/Cancel AlertDialog, then recolours its two buttons through
 * DialogButtonStyler. Callers reach it through the lazily created shared instance.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Common dialogs.
 */
class DialogHelper private constructor() {

    /** Asks [message] with OK and Cancel; a null listener only closes the dialog. */
    fun confirm(
        context: Context,
        message: CharSequence,
        onOk: DialogInterface.OnClickListener?,
        onCancel: DialogInterface.OnClickListener?
    ): AlertDialog {
        // show() creates and displays the dialog, so getButton returns real buttons only after
        // this call.
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, onOk)
            .setNegativeButton(android.R.string.cancel, onCancel)
            .show()
        // Must come after show(). Before it, both getButton calls would return null and no colour
        // would be set.
        DialogButtonStyler.style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        return dialog
    }

    companion object {
        /**
         * Kotlin's lazy defaults to synchronized initialisation, so the instance is built once, on
         * first access.
         */
        @JvmStatic
        val instance: DialogHelper by lazy { DialogHelper() }
    }
}
