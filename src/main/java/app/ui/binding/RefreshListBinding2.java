/*
 * Binds the refresh_list layout: a searchable, pull-to-refresh list with a title, icon, action
 * button and count text, empty and content containers, and separate empty and loading views. bind
 * fills thirteen fields: the root cast to LinearLayout plus twelve children looked up by id. It
 * stops with NullPointerException at the first id that yields null. inflate creates the layout and
 * passes its root to bind, so both entry points produce the same checked set of views. The
 * instance only stores these references for callers to use.
 */
package app.ui.binding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.view.HasRootView;
import app.view.ViewFinder;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.widget.ClearEditText;
import android.widget.EditText;
import com.talvonia.shop_tablet.R;

/**
 * 下拉刷新列表页面。
 */
public final class RefreshListBinding2 implements HasRootView {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Held as ClearEditText, the app's own widget type, so its specific methods are reachable
     * without a cast.
     */
    @NonNull
    public final ClearEditText searchInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as SwipeRefreshLayout, so a refresh_layout view of another type fails at the
     * assignment from the generic lookup.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView countText;

    /**
     * A second text input next to searchInput, bound by et_checkin_search.
     */
    @NonNull
    public final EditText etCheckinSearch;

    /**
     * Typed as plain View, so any widget carrying the list_empty id satisfies the lookup.
     */
    @NonNull
    public final View listEmpty;

    /**
     * Also a plain View, bound by list_loading, with no narrower type required.
     */
    @NonNull
    public final View listLoading;

    /**
     * The last three parameters follow countText in this order. bind passes them by position, so
     * reordering them here needs the same change in bind.
     */
    public RefreshListBinding2(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton actionButton,
            @NonNull ClearEditText searchInput,
            @NonNull TextView titleText,
            @NonNull ImageView iconView,
            @NonNull FrameLayout emptyContainer,
            @NonNull FrameLayout contentContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView countText
    , @NonNull EditText etCheckinSearch, @NonNull View listEmpty, @NonNull View listLoading) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.iconView = iconView;
        this.emptyContainer = emptyContainer;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.etCheckinSearch = etCheckinSearch;
        this.listEmpty = listEmpty;
        this.listLoading = listLoading;
    }

    @NonNull
    public static RefreshListBinding2 bind(@NonNull View view) {
        // These ids are the unprefixed ones such as action_button and recycler_view.
        // SearchRefreshListBinding uses list_-prefixed ids for the same roles.
        int id = R.id.action_button;
        MaterialButton actionButton = ViewFinder.findChildView(view, R.id.action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.search_input;
        ClearEditText searchInput = ViewFinder.findChildView(view, R.id.search_input);
        if (searchInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.title_text;
        TextView titleText = ViewFinder.findChildView(view, R.id.title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.icon_view;
        ImageView iconView = ViewFinder.findChildView(view, R.id.icon_view);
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

        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewFinder.findChildView(view, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.refresh_layout;
        // The generic result is assigned to SwipeRefreshLayout, so a mismatched view type here
        // throws ClassCastException rather than the missing-view message.
        SwipeRefreshLayout refreshLayout = ViewFinder.findChildView(view, R.id.refresh_layout);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.count_text;
        TextView countText = ViewFinder.findChildView(view, R.id.count_text);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // These three checks pass the R.id constant straight to getResourceName instead of using
        // id. The message still names the right view even though id is not updated for them.
        EditText etCheckinSearch = ViewFinder.findChildView(view, R.id.et_checkin_search);
        if (etCheckinSearch == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.et_checkin_search)));
        }
        View listEmpty = ViewFinder.findChildView(view, R.id.list_empty);
        if (listEmpty == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_empty)));
        }
        View listLoading = ViewFinder.findChildView(view, R.id.list_loading);
        if (listLoading == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_loading)));
        }
        // Argument order matches the constructor: the nine views looked up first, then
        // etCheckinSearch, listEmpty and listLoading, with the root cast last.
        return new RefreshListBinding2((LinearLayout) view, actionButton, searchInput, titleText, iconView, emptyContainer, contentContainer, recyclerView, refreshLayout, countText, etCheckinSearch, listEmpty, listLoading);
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the refresh_list root rather than parent.
        View root = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            // Reached only for attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        // Runs after the optional attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
