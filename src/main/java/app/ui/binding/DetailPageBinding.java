/*
 * Holds typed references to the views of one layout whose root is a LinearLayout: a RecyclerView
 * and seven TextViews. inflate inflates the layout, optionally adds it to a parent, then hands it
 * to bind. bind can also be called directly on a tree inflated elsewhere. It looks each child up
 * by resource ID in a fixed order and builds the object only when all of them are found. Otherwise
 * it throws a NullPointerException that names the first ID it did not find. getRoot returns the
 * root so a caller can show it or add it to a container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class DetailPageBinding implements HasRootView {
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView totalText;

    /**
     * Receives views that bind has already resolved and does no lookup or null check of its own,
     * so a direct caller must pass real children of rootLayout.
     */
    public DetailPageBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView itemList,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView priceText, @NonNull TextView quantityText, @NonNull TextView totalText,
            @NonNull TextView noteText, @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the layout root are not applied, and the
        // returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attachToRoot false so that parent can still supply layout params
        // while this method decides about adding. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(2131427368, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPageBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so when the nested chain falls through it
        // still holds the ID of the first missing view. For example, if the RecyclerView and title
        // are found but the subtitle lookup returns null, id ends as the subtitle's ID.
        int id = 2131231639;
        RecyclerView itemList = (RecyclerView) ViewFinder.findChildView(rootView, id);
        if (itemList != null) {
            id = 2131231956;
            TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
            if (titleText != null) {
                id = 2131231957;
                TextView subtitleText = (TextView) ViewFinder.findChildView(rootView, id);
                if (subtitleText != null) {
                    id = 2131231958;
                    TextView priceText = (TextView) ViewFinder.findChildView(rootView, id);
                    if (priceText != null) {
                        id = 2131231959;
                        TextView quantityText = (TextView) ViewFinder.findChildView(rootView, id);
                        if (quantityText != null) {
                            id = 2131231960;
                            TextView totalText = (TextView) ViewFinder.findChildView(rootView, id);
                            if (totalText != null) {
                                id = 2131231961;
                                TextView noteText = (TextView) ViewFinder.findChildView(rootView, id);
                                if (noteText != null) {
                                    id = 2131231962;
                                    TextView statusText = (TextView) ViewFinder.findChildView(rootView, id);
                                    if (statusText != null) {
                                        // Assumes the layout root is a LinearLayout; any other
                                        // root type throws ClassCastException here rather than the
                                        // missing-view error.
                                        LinearLayout rootLayout = (LinearLayout) rootView;
                                        return new DetailPageBinding(rootLayout, itemList, titleText, subtitleText, priceText, quantityText, totalText, noteText, statusText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing ID to its resource name for the message; getResourceName itself
        // throws if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
