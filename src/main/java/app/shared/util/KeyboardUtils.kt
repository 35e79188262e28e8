package app.shared.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers.
 */
object KeyboardUtils {

    interface KeyboardVisibilityListener {
        fun onKeyboardShown()
        fun onKeyboardHidden()
    }

    /** View tag key under which [observeKeyboard] keeps its layout listener (package byte 0x7f) */
    private const val TAG_KEYBOARD_OBSERVER = 0x7f0fff02

    /** Hides the keyboard of the activity's focused view (or of its window). */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Watches the visible height of [rootView]'s window: when more than a quarter of the screen
     * is covered the keyboard counts as shown. The listener hears only changes.
     */
    @JvmStatic
    fun observeKeyboard(rootView: View, listener: KeyboardVisibilityListener) {
        stopObserving(rootView)
        val observer = object : ViewTreeObserver.OnGlobalLayoutListener {
            var shown = false
            override fun onGlobalLayout() {
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = rootView.rootView.height
                val covered = screenHeight - rect.bottom
                val nowShown = covered > screenHeight / 4
                if (nowShown != shown) {
                    shown = nowShown
                    if (nowShown) listener.onKeyboardShown() else listener.onKeyboardHidden()
                }
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(observer)
        rootView.setTag(TAG_KEYBOARD_OBSERVER, observer)
    }

    @JvmStatic
    fun stopObserving(rootView: View) {
        val observer = rootView.getTag(TAG_KEYBOARD_OBSERVER) as? ViewTreeObserver.OnGlobalLayoutListener ?: return
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(observer)
        rootView.setTag(TAG_KEYBOARD_OBSERVER, null)
    }
}
