package app.shared.util

import android.widget.TextView

/** View tag key for the text a button showed before [showLoading] (package byte 0x7f) */
private const val TAG_LOADING_TEXT = 0x7f0fff03

/**
 * Marks a button as busy: its text becomes "加载中…" and, with [disable], it stops taking clicks.
 */
@JvmOverloads
fun TextView.showLoading(disable: Boolean = true) {
    if (getTag(TAG_LOADING_TEXT) == null) setTag(TAG_LOADING_TEXT, text)
    text = "加载中…"
    if (disable) isEnabled = false
}

/** Undoes [showLoading]. */
fun TextView.hideLoading() {
    (getTag(TAG_LOADING_TEXT) as? CharSequence)?.let { text = it }
    setTag(TAG_LOADING_TEXT, null)
    isEnabled = true
}
