/*
 * Binds the search_refresh_list layout: a searchable, pull-to-refresh list with an action button,
 * an empty-state text, count text, empty and content containers, and separate empty and loading
 * views. bind fills twelve fields: the LinearLayout root plus eleven children looked up by id.
 * Lookups run in a fixed order and stop with NullPointerException at the first id that yields
 * null. The inflate overloads create the layout and delegate to bind, so both paths return the
 * same validated set of references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * 搜索与刷新列表布局。
 */
public final class SearchRefreshListBinding implements HasRootView {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Kept as ClearEditText so its own methods are usable without casting, bound by
     * list_search_input.
     */
    @NonNull
    public final ClearEditText searchInput;

    /**
     * Bound by empty_text. This class has no title or icon view, unlike RefreshListBinding2.
     */
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView countText;

    /**
     * An extra text input beside searchInput, bound by et_deliver_search.
     */
    @NonNull
    public final EditText etDeliverSearch;

    /**
     * Typed as plain View, so any widget carrying list_empty is accepted.
     */
    @NonNull
    public final View listEmpty;

    /**
     * Plain View bound by list_loading, with no narrower type checked.
     */
    @NonNull
    public final View listLoading;

    /**
     * The final three parameters come after countText. bind supplies them by position, so any
     * reordering must be mirrored there.
     */
    public SearchRefreshListBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton actionButton,
            @NonNull ClearEditText searchInput,
            @NonNull TextView emptyText,
            @NonNull FrameLayout emptyContainer,
            @NonNull FrameLayout contentContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView countText
    , @NonNull EditText etDeliverSearch, @NonNull View listEmpty, @NonNull View listLoading) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
        this.emptyContainer = emptyContainer;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.etDeliverSearch = etDeliverSearch;
        this.listEmpty = listEmpty;
        this.listLoading = listLoading;
    }

    @NonNull
    public static SearchRefreshListBinding bind(@NonNull View view) {
        // list_action_button, list_search_input, list_recycler_view and list_count_text are
        // prefixed ids. empty_container, content_container and refresh_layout share their names
        // with RefreshListBinding2.
        int id = R.id.list_action_button;
        MaterialButton actionButton = ViewFinder.findChildView(view, R.id.list_action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.list_search_input;
        ClearEditText searchInput = ViewFinder.findChildView(view, R.id.list_search_input);
        if (searchInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.empty_text;
        TextView emptyText = ViewFinder.findChildView(view, R.id.empty_text);
        if (emptyText == null) {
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

        id = R.id.list_recycler_view;
        RecyclerView recyclerView = ViewFinder.findChildView(view, R.id.list_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.refresh_layout;
        // Assigning the generic result to SwipeRefreshLayout means a refresh_layout view of
        // another type throws ClassCastException here.
        SwipeRefreshLayout refreshLayout = ViewFinder.findChildView(view, R.id.refresh_layout);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.list_count_text;
        TextView countText = ViewFinder.findChildView(view, R.id.list_count_text);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // These last three checks give the R.id constant directly to getResourceName rather than
        // using id, so the message stays correct without reassigning id.
        EditText etDeliverSearch = ViewFinder.findChildView(view, R.id.et_deliver_search);
        if (etDeliverSearch == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.et_deliver_search)));
        }
        View listEmpty = ViewFinder.findChildView(view, R.id.list_empty);
        if (listEmpty == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_empty)));
        }
        View listLoading = ViewFinder.findChildView(view, R.id.list_loading);
        if (listLoading == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_loading)));
        }
        // Arguments follow the constructor order: eight looked-up views, then etDeliverSearch,
        // listEmpty and listLoading. The root is cast to LinearLayout only after every lookup
        // succeeded.
        return new SearchRefreshListBinding((LinearLayout) view, actionButton, searchInput, emptyText, emptyContainer, contentContainer, recyclerView, refreshLayout, countText, etDeliverSearch, listEmpty, listLoading);
    }

    @NonNull
    public static SearchRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is returned detached and its XML layout_ attributes
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own root, and parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.search_refresh_list, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent or addView throws.
            parent.addView(root);
        }
        // Binding follows attachment, so a missing view throws after root was already added to
        // parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
