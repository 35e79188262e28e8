package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * A {@link TextWatcher} that processes the text changes in an {@link EditText} with
 * {@link EmojiCompat}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(19)
public final class EmojiEditTextWatcher implements TextWatcher {

    /**
     * Edit-mode previews and disabled watchers never reach EmojiCompat; see onTextChanged and
     * isEmojiDisabled.
     */
    public final EditText editText;
    public final boolean fallbackEnabled;

    public boolean enabled;

    /**
     * Created once by getOrCreateInitCallback and kept after being unregistered, so the same
     * instance is registered again later.
     */
    public EmojiCompat.InitCallback initCallback;

    /**
     * Passed to process as the emoji limit; Integer.MAX_VALUE sets no practical cap.
     */
    public int maxEmojiCount = Integer.MAX_VALUE;


    public int spanReplaceMode = 0;

    public EmojiEditTextWatcher(EditText editText, boolean fallbackEnabled) {
        this.editText = editText;
        this.fallbackEnabled = fallbackEnabled;
        this.enabled = true;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int before, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Only edits that grow the text or keep its length are processed; deletions (before >
        // count) are skipped.
        if (!editText.isInEditMode() && !isEmojiDisabled() && before <= count && sequence instanceof Spannable) {
            final Spannable spannable = (Spannable) sequence;
            final int loadState = EmojiCompat.get().getLoadState();
            switch (loadState) {
                // loading has succeeded
                case 1:
                    // Only the inserted range is scanned: typing 2 characters at offset 5
                    // processes 5 to 7.
                    EmojiCompat.get().process(spannable, start, start + count, maxEmojiCount, spanReplaceMode);
                    return;
                // still loading or not loaded yet: process once initialized
                case 0:
                case 3:
                    // Every keystroke during loading registers the same callback instance. Any
                    // other load state leaves the text unprocessed.
                    EmojiCompat.get().registerInitCallback(getOrCreateInitCallback());
                    return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Processes the text of the given {@link EditText} once loading has succeeded and the view is
     * attached, keeping the current selection.
     */
    public static void processEditTextSpans(@Nullable EditText editText, int emojiCompatState) {
        // Does nothing unless loading succeeded, the view is non-null and it is attached to a
        // window.
        if (emojiCompatState == 1
                && editText != null && editText.isAttachedToWindow()) {
            final Editable editable = editText.getEditableText();
            // Selection is read before process runs and reapplied afterward from the offsets saved
            // here.
            final int start = Selection.getSelectionStart(editable);
            final int end = Selection.getSelectionEnd(editable);

            // the updated text may contain an emoji, update it
            EmojiCompat.get().process(editable);

            SelectionHelper.updateSelection(editable, start, end);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Enable or disable this watcher. A disabled watcher is ignored in {@link #onTextChanged(CharSequence, int, int, int)}.
     * When the state changes, the registered {@link EmojiCompat.InitCallback} is removed; enabling
     * processes the current text again.
     *
     * @param enabled will be treated active if {@code true}, inactive otherwise
     */
    public void setEnabled(boolean enabled) {
        // Any change of state drops the registered callback; only switching on processes the
        // current text right away.
        if (this.enabled != enabled) {
            if (initCallback != null) {
                EmojiCompat.get().unregisterInitCallback(initCallback);
            }
            this.enabled = enabled;
            if (enabled) {
                processEditTextSpans(editText, EmojiCompat.get().getLoadState());
            }
        }
    }

    /**
     * @return {@code true} if this watcher is disabled, or if fallback is off and
     * {@link EmojiCompat} is not configured.
     */
    public final boolean isEmojiDisabled() {
        // With fallback on, only the enabled flag matters.
        return !enabled || (!fallbackEnabled && !EmojiCompat.isConfigured());
    }

    /**
     * Returns the callback that processes the text once loading is done, creating it on first use.
     */
    public final EmojiCompat.InitCallback getOrCreateInitCallback() {
        if (initCallback == null) {
            initCallback = new WeakEditTextInitCallback(editText);
        }
        return initCallback;
    }

    @RequiresApi(19)
    public static class WeakEditTextInitCallback extends EmojiCompat.InitCallback {
        /**
         * Weak, so a pending callback does not keep the EditText alive; once it is collected,
         * onInitialized passes null and nothing is processed.
         */
        public final Reference<EditText> editTextRef;

        public WeakEditTextInitCallback(EditText editText) {
            editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            // Passes 1, the state onTextChanged treats as loaded.
            processEditTextSpans(editTextRef.get(), 1);
        }
    }
}
