/*
 * Binds an already inflated FrameLayout root that holds one required TextView. There is no inflate
 * method, so the caller must supply a view tree that contains the text id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class SimpleTextBinding implements HasRootView {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final FrameLayout container;

    public SimpleTextBinding(@NonNull FrameLayout root, @NonNull TextView textView,
            @NonNull FrameLayout container) {
        this.root = root;
        this.textView = textView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View view) {
        // With one lookup, id can only hold the text view's id when the throw is reached.
        int id;
        id = 2131232252;
        TextView textView = ViewFinder.findChildView(view, 2131232252);
        if (textView != null) {
            // The root layout doubles as the container.
            return new SimpleTextBinding((FrameLayout) view, textView, (FrameLayout) view);
        }
        String missingId = view.getResources().getResourceName(id);
        // The caller gets either a complete binding or this exception, never a binding with a null
        // text view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
