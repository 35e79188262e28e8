/*
 * Binds a LinearLayout-rooted list layout with a Toolbar, a MaterialButton, an ImageView, a
 * RecyclerView, three TextViews and a plain View. inflate inflates the layout, optionally adds it
 * to a parent and delegates to bind. bind checks the children one ID at a time, including the
 * list_empty view taken from the generated R class. It constructs the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing ID. getRoot returns
 * the root LinearLayout.
 */
package app.ui.binding;

import com.talvonia.shop_tablet.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class ToolbarListBinding implements HasRootView {
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    /**
     * A plain View found by R.id.list_empty, so only View methods are available without a cast.
     */
    @NonNull
    public final View listEmpty;

    /**
     * The parameter order matches the call in bind, not the field declarations; both sides must
     * change together.
     */
    public ToolbarListBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton actionButton,
            @NonNull ImageView iconView, @NonNull RecyclerView itemList,
            @NonNull Toolbar toolbar, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView footerText, @NonNull View listEmpty) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.listEmpty = listEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root comes back detached and its declared layout
        // params are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to parent. The explicit addView runs only when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(2131427395, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarListBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a miss it identifies the view that was absent.
        // For example, if the footer text lookup returns null, id holds the footer's ID when the
        // throw runs.
        int id = 2131230925;
        MaterialButton actionButton = (MaterialButton) ViewFinder.findChildView(rootView, id);
        if (actionButton != null) {
            id = 2131230985;
            ImageView iconView = (ImageView) ViewFinder.findChildView(rootView, id);
            if (iconView != null) {
                id = 2131231659;
                RecyclerView itemList = (RecyclerView) ViewFinder.findChildView(rootView, id);
                if (itemList != null) {
                    // The toolbar and title IDs are the same ones FormDialogBinding uses. Lookups
                    // are made under this rootView, so each binding gets its own views.
                    id = 2131231875;
                    Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
                    if (toolbar != null) {
                        id = 2131231877;
                        TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
                        if (titleText != null) {
                            id = 2131232105;
                            TextView subtitleText = (TextView) ViewFinder.findChildView(rootView, id);
                            if (subtitleText != null) {
                                id = 2131232106;
                                TextView footerText = (TextView) ViewFinder.findChildView(rootView, id);
                                if (footerText != null) {
                                    // Unlike the two search bindings, this R.id lookup goes
                                    // through id, so a missing list_empty view reaches the shared
                                    // throw under its own name.
                                    id = com.talvonia.shop_tablet.R.id.list_empty;
                                    View listEmpty = ViewFinder.findChildView(rootView, id);
                                    if (listEmpty != null) {
                                    // The root is cast only after all eight lookups succeed; a
                                    // root that is not a LinearLayout throws ClassCastException
                                    // here.
                                    LinearLayout rootLayout = (LinearLayout) rootView;
                                    return new ToolbarListBinding(rootLayout, actionButton, iconView, itemList, toolbar, titleText, subtitleText, footerText, listEmpty);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the ID that failed; an unknown ID makes
        // getResourceName throw first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
