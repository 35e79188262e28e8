/*
 * Binds the title_bar layout, whose root is a RelativeLayout rather than the LinearLayout used by
 * the other bindings in this package. It collects back and menu icons, two ClearEditText inputs,
 * title and subtitle texts, three LinearLayouts, a FrameLayout, two arrow images and a
 * scan-history text. bind checks thirteen child ids in order and throws on the first missing one,
 * then casts the root. inflate creates the layout and delegates to bind, and getRoot returns the
 * root typed as RelativeLayout.
 */
package app.ui.binding;

import com.talvonia.shop_tablet.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.HasRootView;
import app.view.ViewFinder;

import com.talvonia.shop_tablet.widget.ClearEditText;

/**
 * 标题栏布局。
 */
public final class TitleBarBinding implements HasRootView {
    /**
     * Typed as RelativeLayout, so getRoot hands it back without a cast.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView menuIcon;

    /**
     * Bound through the Material library's content id, not an id from the app's R class.
     */
    @NonNull
    public final FrameLayout contentContainer;

    /**
     * First of two ClearEditText fields, looked up by title_search_input.
     */
    @NonNull
    public final ClearEditText searchInput;

    /**
     * Found by R.id.title, while subtitleText is found by title2_text.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Bound through the Material library's wrap id, unlike leftLayout and rightLayout, which use
     * app ids.
     */
    @NonNull
    public final LinearLayout wrapLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Second ClearEditText, independent of searchInput, bound by et_scan_input.
     */
    @NonNull
    public final ClearEditText etScanInput;

    @NonNull
    public final ImageView arrowShopping;

    @NonNull
    public final ImageView arrowStock;

    /**
     * Scan-history text bound by tv_scan_history, the last view checked in bind.
     */
    @NonNull
    public final TextView tvScanHistory;

    /**
     * Parameter order must match the argument order in bind, which passes all fourteen references
     * by position.
     */
    public TitleBarBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView backIcon,
            @NonNull ImageView menuIcon,
            @NonNull FrameLayout contentContainer,
            @NonNull ClearEditText searchInput,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull LinearLayout wrapLayout,
            @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout,
            @NonNull ClearEditText etScanInput,
            @NonNull ImageView arrowShopping,
            @NonNull ImageView arrowStock,
            @NonNull TextView tvScanHistory
    ) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.contentContainer = contentContainer;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.wrapLayout = wrapLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.etScanInput = etScanInput;
        this.arrowShopping = arrowShopping;
        this.arrowStock = arrowStock;
        this.tvScanHistory = tvScanHistory;
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View view) {
        // back_icon is checked first, so when several views are missing this one is reported
        // before the rest.
        int id = R.id.back_icon;
        ImageView backIcon = ViewFinder.findChildView(view, R.id.back_icon);
        if (backIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.menu_icon;
        ImageView menuIcon = ViewFinder.findChildView(view, R.id.menu_icon);
        if (menuIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // This id comes from com.google.android.material.R rather than the app's R, so the
        // layout's FrameLayout must carry that library id for the lookup to succeed.
        id = com.google.android.material.R.id.content;
        FrameLayout contentContainer = ViewFinder.findChildView(view, com.google.android.material.R.id.content);
        if (contentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.title_search_input;
        ClearEditText searchInput = ViewFinder.findChildView(view, R.id.title_search_input);
        if (searchInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.title;
        TextView titleText = ViewFinder.findChildView(view, R.id.title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.title2_text;
        TextView subtitleText = ViewFinder.findChildView(view, R.id.title2_text);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Like content, wrap is a Material library id. The generic result must be a LinearLayout
        // or the assignment throws ClassCastException.
        id = com.google.android.material.R.id.wrap;
        LinearLayout wrapLayout = ViewFinder.findChildView(view, com.google.android.material.R.id.wrap);
        if (wrapLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.left_layout;
        LinearLayout leftLayout = ViewFinder.findChildView(view, R.id.left_layout);
        if (leftLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.right_layout;
        LinearLayout rightLayout = ViewFinder.findChildView(view, R.id.right_layout);
        if (rightLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // et_scan_input must resolve to a ClearEditText, the same widget type as searchInput.
        id = R.id.et_scan_input;
        ClearEditText etScanInput = ViewFinder.findChildView(view, R.id.et_scan_input);
        if (etScanInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.arrow_shopping;
        ImageView arrowShopping = ViewFinder.findChildView(view, R.id.arrow_shopping);
        if (arrowShopping == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.arrow_stock;
        ImageView arrowStock = ViewFinder.findChildView(view, R.id.arrow_stock);
        if (arrowStock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tv_scan_history;
        TextView tvScanHistory = ViewFinder.findChildView(view, R.id.tv_scan_history);
        if (tvScanHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // A root that is not a RelativeLayout throws ClassCastException here, after all thirteen
        // lookups have succeeded.
        return new TitleBarBinding((RelativeLayout) view, backIcon, menuIcon, contentContainer, searchInput, titleText, subtitleText, wrapLayout, leftLayout, rightLayout, etScanInput, arrowShopping, arrowStock, tvScanHistory);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the caller to place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the title_bar RelativeLayout itself. parent only provides
        // layout parameters.
        View root = inflater.inflate(R.layout.title_bar, parent, false);
        if (attachToParent) {
            // Only for attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        // Runs after attaching, so a missing view throws with root already inside parent.
        return bind(root);
    }

    /**
     * Returns the RelativeLayout type, so callers holding this class get the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
