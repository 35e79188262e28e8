package app.shared.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Shows [clearButton] while the field holds text and hides it when the field is empty.
 */
open class ClearButtonWatcher(private val clearButton: View?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        clearButton?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
