/*
 * Binds a LinearLayout-rooted list layout made of a ClearEditText, an EditText, a FrameLayout, a
 * RecyclerView, a TextView and a plain View. inflate inflates the layout, optionally attaches it
 * to a parent and then calls bind. bind checks four children through a nested chain that records
 * the current ID. It then checks two more views, found by R.id constants, and each of those throws
 * immediately. Any missing view ends in a NullPointerException that carries its resource name.
 * getRoot returns the LinearLayout root.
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

import com.talvonia.shop_tablet.widget.ClearEditText;

import app.view.HasRootView;
import app.view.ViewFinder;
import android.widget.EditText;
import com.talvonia.shop_tablet.R;

public final class SearchListBinding2 implements HasRootView {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ClearEditText searchInput;

    /**
     * Plain View, found by R.id.list_empty after the nested chain has succeeded.
     */
    @NonNull
    public final View listEmpty;

    @NonNull
    public final EditText etPduBatchSearch;

    /**
     * Stores views already checked by bind; nothing here guards against null.
     */
    public SearchListBinding2(@NonNull LinearLayout rootLayout, @NonNull ClearEditText searchInput,
            @NonNull FrameLayout contentFrame, @NonNull RecyclerView itemList,
            @NonNull TextView emptyText, @NonNull View listEmpty, @NonNull EditText etPduBatchSearch) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.contentFrame = contentFrame;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.listEmpty = listEmpty;
        this.etPduBatchSearch = etPduBatchSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is returned unattached, and the layout root's params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; when attachToParent is true it must not be
        // null, or addView throws.
        View root = inflater.inflate(2131427394, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding2 bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so if the RecyclerView is missing the chain exits with
        // id set to the RecyclerView's ID and the final throw names it.
        int id = 2131231092;
        ClearEditText searchInput = (ClearEditText) ViewFinder.findChildView(rootView, id);
        if (searchInput != null) {
            // This FrameLayout ID is also used by RefreshListBinding and SearchBarBinding2. Each
            // lookup runs under this root, so the views do not clash.
            id = 2131231386;
            FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (contentFrame != null) {
                id = 2131231657;
                RecyclerView itemList = (RecyclerView) ViewFinder.findChildView(rootView, id);
                if (itemList != null) {
                    id = 2131232098;
                    TextView emptyText = (TextView) ViewFinder.findChildView(rootView, id);
                    if (emptyText != null) {
                        // The root cast comes before the two trailing lookups, so a root of the
                        // wrong type fails before they run.
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        // id still holds the emptyText ID at this point, so this check throws with
                        // its own resource name instead of reaching the shared throw.
                        View listEmpty = ViewFinder.findChildView(rootView, R.id.list_empty);
                        if (listEmpty == null) {
                          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.list_empty)));
                        }
                        EditText etPduBatchSearch = ViewFinder.findChildView(rootView, R.id.et_pdu_batch_search);
                        if (etPduBatchSearch == null) {
                          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_pdu_batch_search)));
                        }
                        return new SearchListBinding2(rootLayout, searchInput, contentFrame, itemList, emptyText, listEmpty, etPduBatchSearch);
                    }
                }
            }
        }
        // Reached only from the four-step chain, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
