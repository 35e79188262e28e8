package app.emoji.widget;

import android.text.Selection;
import android.text.Spannable;

/**
 * Puts back a selection saved before the text was processed.
 */
final class SelectionHelper {

    private SelectionHelper() {
    }

    /**
     * A negative offset means there was no selection edge; with both edges the range is restored.
     */
    static void updateSelection(Spannable spannable, int start, int end) {
        if (start >= 0 && end >= 0) {
            Selection.setSelection(spannable, start, end);
        } else if (start >= 0) {
            Selection.setSelection(spannable, start);
        } else if (end >= 0) {
            Selection.setSelection(spannable, end);
        }
    }
}
