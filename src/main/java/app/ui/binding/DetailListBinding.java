/*
 * Keeps typed references to the views of the detail_list layout so callers can reach them without
 * repeated lookups. The inflate methods build the view tree from R.layout.detail_list and hand its
 * root to bind. bind looks up each required child by id and fails fast on the first one it cannot
 * find. It then passes the root and all eight children to the constructor, which stores them in
 * final fields, and getRoot returns that root.
 */
package app.ui.binding;

import com.talvonia.shop_tablet.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.view.HasRootView;
import app.view.ViewFinder;

import com.google.android.material.button.MaterialButton;

/**
 * 列表详情布局。
 */
public final class DetailListBinding implements HasRootView {
    /**
     * Root of the layout: the same view that was given to bind, cast to LinearLayout, and what
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    /**
     * Only stores the references and checks nothing. Code that calls this directly instead of bind
     * must supply matching views itself.
     */
    public DetailListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull MaterialButton actionButton,
            @NonNull ImageView iconView,
            @NonNull FrameLayout emptyContainer,
            @NonNull FrameLayout contentContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView leftText,
            @NonNull TextView rightText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.emptyContainer = emptyContainer;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @NonNull
    public static DetailListBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the exception message below names the view that
        // was just searched for. getResourceName turns the integer into its package:type/name
        // form.
        int id = R.id.detail_title_text;
        TextView titleText = ViewFinder.findChildView(view, R.id.detail_title_text);
        if (titleText == null) {
            // A null lookup result means the layout lacks this view. Throwing here stops binding
            // before any later view is looked up, so only the first missing id is reported.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.detail_action_button;
        MaterialButton actionButton = ViewFinder.findChildView(view, R.id.detail_action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.detail_icon_view;
        ImageView iconView = ViewFinder.findChildView(view, R.id.detail_icon_view);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.empty_container;
        FrameLayout emptyContainer = ViewFinder.findChildView(view, R.id.empty_container);
        if (emptyContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.content_container;
        FrameLayout contentContainer = ViewFinder.findChildView(view, R.id.content_container);
        if (contentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.detail_recycler_view;
        RecyclerView recyclerView = ViewFinder.findChildView(view, R.id.detail_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.left_text;
        TextView leftText = ViewFinder.findChildView(view, R.id.left_text);
        if (leftText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.right_text;
        TextView rightText = ViewFinder.findChildView(view, R.id.right_text);
        if (rightText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast runs only after every lookup has succeeded. If the given view is not a
        // LinearLayout, it throws ClassCastException instead.
        return new DetailListBinding((LinearLayout) view, titleText, actionButton, iconView, emptyContainer, contentContainer, recyclerView, leftText, rightText);
    }

    @NonNull
    public static DetailListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's layout_ attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout root itself. parent is
        // still passed so the root gets layout parameters suited to it.
        View root = inflater.inflate(R.layout.detail_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore requires a non-null
            // parent.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
