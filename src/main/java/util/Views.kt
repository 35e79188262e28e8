/*
 * Shorthands that set a View's visibility to VISIBLE, GONE or INVISIBLE, either directly or chosen
 * by a boolean, plus two text helpers: select-all on focus for an EditText, and a return to normal
 * style for a TextView.
 */
package util

import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * 显示和隐藏View的extensions
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * visible 为 true 时显示，否则隐藏（GONE）。
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * gone 为 true 时隐藏（GONE），否则显示。
 */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * visible 为 true 时显示，否则占位隐藏（INVISIBLE）。
 */
fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * 获得焦点时全选已有文字，便于直接改写。
 */
fun EditText.focusAll() {
    setSelectAllOnFocus(true)
}

/**
 * 恢复常规字体样式（非粗体、非斜体）。
 */
fun TextView.resetTextStyle() {
    // A null typeface falls back to the default family.
    setTypeface(null, Typeface.NORMAL)
}
