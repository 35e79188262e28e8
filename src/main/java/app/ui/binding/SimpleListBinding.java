/*
 * Binds a LinearLayout-rooted layout holding a required ListView and a required TextView. inflate
 * creates the tree and hands the root to bind. bind looks up the two ids in order and returns an
 * immutable holder, or throws naming whichever id was missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class SimpleListBinding implements HasRootView {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView footerView;

    public SimpleListBinding(@NonNull LinearLayout root, @NonNull ListView listView,
            @NonNull TextView footerView) {
        this.root = root;
        this.listView = listView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimpleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root even when a parent is given;
        // attaching happens separately just below.
        View root = inflater.inflate(2131427448, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleListBinding bind(@NonNull View view) {
        // Holds the id of the view looked up last, for the error message.
        int id;
        // If the list is missing, the text view is never searched and the message names the list
        // id.
        id = 2131231696;
        ListView listView = ViewFinder.findChildView(view, 2131231696);
        if (listView != null) {
            id = 2131231898;
            TextView footerView = ViewFinder.findChildView(view, 2131231898);
            if (footerView != null) {
                // Reached only when both views were found. The root is cast to LinearLayout here.
                return new SimpleListBinding((LinearLayout) view, listView, footerView);
            }
        }
        // id holds the last id looked up, which is the one whose lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
