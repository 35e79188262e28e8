/*
 * Wraps an optional TransformationMethod so the text it produces also goes through EmojiCompat
 * before display. getTransformation applies the delegate first and emoji processing second;
 * onFocusChanged only forwards to the delegate. In layout-editor mode the input comes back
 * untouched, with the delegate skipped as well.
 */
package app.emoji.widget;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

@RequiresApi(19)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EmojiTransformationMethod implements TransformationMethod {

    @Nullable
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(
            @Nullable TransformationMethod delegate) {
        this.delegate = delegate;
    }

    public TransformationMethod getDelegate() {
        return delegate;
    }

    @Override
    public CharSequence getTransformation(@Nullable final CharSequence charSequence,
                                          @NonNull final View view) {
        if (view.isInEditMode()) {
            return charSequence;
        }
        CharSequence transformedCharSequence = charSequence;
        // With no delegate, the raw text goes straight to the emoji step.
        if (delegate != null) {
            transformedCharSequence = delegate.getTransformation(charSequence, view);
        }
        // process only once loading has succeeded
        if (transformedCharSequence != null
                && EmojiCompat.get().getLoadState() == 1) {
            transformedCharSequence = EmojiCompat.get().process(transformedCharSequence);
        }
        // Null input, or a null result from the delegate, comes back as null. Before loading
        // succeeds, the delegate's output comes back unprocessed.
        return transformedCharSequence;
    }

    @Override
    public void onFocusChanged(final View view, final CharSequence charSequence,
                               final boolean focusChanged, final int i, final Rect rect) {
        // Focus changes need no emoji work, and without a delegate they are ignored.
        if (delegate != null) {
            delegate.onFocusChanged(view, charSequence, focusChanged, i, rect);
        }
    }
}
