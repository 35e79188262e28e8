/*
 * Holds typed references to the views of one inflated layout, so callers reach them through fields
 * instead of repeated lookups. The inflate overloads build the view tree from a layout resource
 * and hand its root to bind. bind looks up seventeen child ids in a fixed order and stops at the
 * first one that is absent. On success it returns an immutable holder whose root is the
 * RelativeLayout it received; on failure it throws with the resource name of the missing id.
 */
package app.ui.binding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * it was built with; to refer to a different tree, build a new instance.
 */
public final class ContentListBinding implements HasRootView {
    /**
     * Declared as a RelativeLayout because bind casts its argument to that type, and that cast
     * runs only after all seventeen lookups succeed.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout header;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final FrameLayout footer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout bottomBar;

    @NonNull
    public final TextView tabHomeIndex;

    @NonNull
    public final TextView tabHomeProduct;

    @NonNull
    public final FrameLayout tabHomeGuide;

    @NonNull
    public final FrameLayout tabHomeStock;

    @NonNull
    public final ImageView tabHomeSweep;

    @NonNull
    public final TextView tabHomeMine;

    /**
     * Typed only as View, so code that needs a subclass method has to cast it.
     */
    @NonNull
    public final View networkDebugView;

    /**
     * Stores the given views without checking them; bind is the path that confirms each one was
     * found before calling this.
     */
    public ContentListBinding(@NonNull RelativeLayout root, @NonNull FrameLayout content,
            @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
            @NonNull FrameLayout header, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull TextView countView,
            @NonNull FrameLayout footer, @NonNull ImageView icon,
            @NonNull FrameLayout bottomBar, @NonNull TextView tabHomeIndex,
            @NonNull TextView tabHomeProduct, @NonNull FrameLayout tabHomeGuide,
            @NonNull FrameLayout tabHomeStock, @NonNull ImageView tabHomeSweep,
            @NonNull TextView tabHomeMine, @NonNull View networkDebugView) {
        this.root = root;
        this.content = content;
        this.container = container;
        this.recyclerView = recyclerView;
        this.header = header;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.footer = footer;
        this.icon = icon;
        this.bottomBar = bottomBar;
        this.tabHomeIndex = tabHomeIndex;
        this.tabHomeProduct = tabHomeProduct;
        this.tabHomeGuide = tabHomeGuide;
        this.tabHomeStock = tabHomeStock;
        this.tabHomeSweep = tabHomeSweep;
        this.tabHomeMine = tabHomeMine;
        this.networkDebugView = networkDebugView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Overrides with the narrower RelativeLayout return type, so callers of this class get the
        // concrete root without a cast.
        return root;
    }

    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout parameters for the root,
        // and the root stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater create layout parameters suited to the
        // parent without attaching. Attaching is done separately below, so bind always receives
        // the layout's own root: inflating with true would return the parent instead.
        View root = inflater.inflate(2131427375, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding's root is the same view that was just inflated, attached or not.
        return bind(root);
    }

    @NonNull
    public static ContentListBinding bind(@NonNull View view) {
        // Holds the id of the view looked up last, for the error message.
        int id;
        // Each lookup records its id before searching. A null result skips every later lookup and
        // falls through to the throw, so only the first missing view is reported even when several
        // are absent.
        id = R.id.content;
        FrameLayout content = ViewFinder.findChildView(view, R.id.content);
        if (content != null) {
            id = 2131231390;
            LinearLayout container = ViewFinder.findChildView(view, 2131231390);
            if (container != null) {
                id = 2131231527;
                RecyclerView recyclerView = ViewFinder.findChildView(view, 2131231527);
                if (recyclerView != null) {
                    id = 2131231801;
                    FrameLayout header = ViewFinder.findChildView(view, 2131231801);
                    if (header != null) {
                        id = 2131231802;
                        TextView titleView = ViewFinder.findChildView(view, 2131231802);
                        if (titleView != null) {
                            id = 2131231803;
                            TextView subtitleView = ViewFinder.findChildView(view, 2131231803);
                            if (subtitleView != null) {
                                id = 2131231804;
                                TextView countView = ViewFinder.findChildView(view, 2131231804);
                                if (countView != null) {
                                    id = 2131231805;
                                    FrameLayout footer = ViewFinder.findChildView(view, 2131231805);
                                    if (footer != null) {
                                        id = 2131231806;
                                        ImageView icon = ViewFinder.findChildView(view, 2131231806);
                                        if (icon != null) {
                                            id = 2131232307;
                                            FrameLayout bottomBar = ViewFinder.findChildView(view, 2131232307);
                                            // The remaining seven lookups use a labeled block
                                            // instead of deeper nesting. Each break missingId
                                            // jumps past the return to the throw below, with id
                                            // still holding the id just looked up.
                                            if (bottomBar != null) missingId: {
                                                id = com.talvonia.shop_tablet.R.id.tab_home_index;
                                                TextView tabHomeIndex = ViewFinder.findChildView(view, id);
                                                if (tabHomeIndex == null) break missingId;
                                                id = com.talvonia.shop_tablet.R.id.tab_home_product;
                                                TextView tabHomeProduct = ViewFinder.findChildView(view, id);
                                                if (tabHomeProduct == null) break missingId;
                                                id = com.talvonia.shop_tablet.R.id.tab_home_guide;
                                                FrameLayout tabHomeGuide = ViewFinder.findChildView(view, id);
                                                if (tabHomeGuide == null) break missingId;
                                                id = com.talvonia.shop_tablet.R.id.tab_home_stock;
                                                FrameLayout tabHomeStock = ViewFinder.findChildView(view, id);
                                                if (tabHomeStock == null) break missingId;
                                                id = com.talvonia.shop_tablet.R.id.tab_home_sweep;
                                                ImageView tabHomeSweep = ViewFinder.findChildView(view, id);
                                                if (tabHomeSweep == null) break missingId;
                                                id = com.talvonia.shop_tablet.R.id.tab_home_mine;
                                                TextView tabHomeMine = ViewFinder.findChildView(view, id);
                                                if (tabHomeMine == null) break missingId;
                                                id = com.talvonia.shop_tablet.R.id.network_debug_view;
                                                View networkDebugView = ViewFinder.findChildView(view, id);
                                                if (networkDebugView == null) break missingId;
                                                // Reached only when all seventeen lookups returned
                                                // non-null. A root that is not a RelativeLayout
                                                // fails here with ClassCastException rather than the
                                                // missing-view message.
                                                return new ContentListBinding((RelativeLayout) view, content, container, recyclerView, header, titleView, subtitleView, countView, footer, icon, bottomBar,
                                                        tabHomeIndex, tabHomeProduct, tabHomeGuide, tabHomeStock, tabHomeSweep, tabHomeMine, networkDebugView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if content, container and recyclerView are found but header is not, id holds
        // the header id here and the message names that resource. getResourceName throws
        // Resources.NotFoundException if the id has no resource name.
        String missingId = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
