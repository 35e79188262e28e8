/*
 * Binds a FrameLayout-rooted layout holding a filter group, two filter views, a text input, a
 * swipe-refresh container, a list, and several containers with an icon and two text views. inflate
 * creates the tree from a layout resource and passes the root to bind. bind resolves twelve child
 * ids in a fixed order and returns an immutable holder only when every one is found; otherwise it
 * throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvonia.shop_tablet.widget.FilterGroup;
import com.talvonia.shop_tablet.widget.FilterView;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class FilterListBinding2 implements HasRootView {
    /**
     * Typed FrameLayout because bind casts its argument to that type once all lookups succeed.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FilterGroup filterGroup;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final FilterView filterViewFirst;

    @NonNull
    public final FilterView filterViewSecond;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores the views without validation; the positional order must match the call in bind, since
     * several parameters share a type.
     */
    public FilterListBinding2(@NonNull FrameLayout root, @NonNull FilterGroup filterGroup,
            @NonNull FrameLayout container, @NonNull ImageView icon, @NonNull TextView titleView,
            @NonNull FrameLayout emptyContainer, @NonNull TextView subtitleView,
            @NonNull FilterView filterViewFirst, @NonNull FilterView filterViewSecond,
            @NonNull FrameLayout contentContainer, @NonNull RecyclerView recyclerView,
            @NonNull EditText searchInput, @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.filterGroup = filterGroup;
        this.container = container;
        this.icon = icon;
        this.titleView = titleView;
        this.emptyContainer = emptyContainer;
        this.subtitleView = subtitleView;
        this.filterViewFirst = filterViewFirst;
        this.filterViewSecond = filterViewSecond;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout type directly, so callers of this class need no cast.
        return root;
    }

    @NonNull
    public static FilterListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout parameters from, so the caller
        // attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false yields parent-appropriate layout parameters while keeping
        // the returned view the layout's own root, which bind requires.
        View root = inflater.inflate(2131427446, parent, false);
        if (attachToParent) {
            // Runs only when attachment was requested, adding the root as the parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterListBinding2 bind(@NonNull View view) {
        // Holds the id of the view looked up last, for the error message.
        int id;
        // Each id is stored before its lookup. The first null result skips the rest and lands on
        // the throw, so the message names exactly that id.
        id = 2131231136;
        FilterGroup filterGroup = ViewFinder.findChildView(view, 2131231136);
        if (filterGroup != null) {
            id = 2131231221;
            FrameLayout container = ViewFinder.findChildView(view, 2131231221);
            if (container != null) {
                id = 2131231222;
                ImageView icon = ViewFinder.findChildView(view, 2131231222);
                if (icon != null) {
                    id = 2131231223;
                    TextView titleView = ViewFinder.findChildView(view, 2131231223);
                    if (titleView != null) {
                        id = 2131231255;
                        FrameLayout emptyContainer = ViewFinder.findChildView(view, 2131231255);
                        if (emptyContainer != null) {
                            id = 2131231256;
                            TextView subtitleView = ViewFinder.findChildView(view, 2131231256);
                            if (subtitleView != null) {
                                id = 2131231257;
                                FilterView filterViewFirst = ViewFinder.findChildView(view, 2131231257);
                                if (filterViewFirst != null) {
                                    id = 2131231258;
                                    FilterView filterViewSecond = ViewFinder.findChildView(view, 2131231258);
                                    if (filterViewSecond != null) {
                                        id = 2131231259;
                                        FrameLayout contentContainer = ViewFinder.findChildView(view, 2131231259);
                                        if (contentContainer != null) {
                                            id = 2131231260;
                                            RecyclerView recyclerView = ViewFinder.findChildView(view, 2131231260);
                                            if (recyclerView != null) {
                                                id = 2131231261;
                                                EditText searchInput = ViewFinder.findChildView(view, 2131231261);
                                                if (searchInput != null) {
                                                    id = 2131231799;
                                                    // This is the twelfth and last lookup. Example: if
                                                    // every view but this one is found, eleven lookups
                                                    // succeed and the message names the refresh layout's
                                                    // id.
                                                    SwipeRefreshLayout refreshLayout = ViewFinder.findChildView(view, 2131231799);
                                                    if (refreshLayout != null) {
                                                        // A root that is not a FrameLayout fails here with
                                                        // ClassCastException, after all twelve children were
                                                        // found.
                                                        return new FilterListBinding2((FrameLayout) view, filterGroup, container, icon, titleView, emptyContainer, subtitleView, filterViewFirst, filterViewSecond, contentContainer, recyclerView, searchInput, refreshLayout);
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
            }
        }
        // getResourceName turns the failing id into its resource name for the message, and throws
        // Resources.NotFoundException if the id has none.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
