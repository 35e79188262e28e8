/*
 * Binds a LinearLayout-rooted search layout that holds a MaterialButton, two EditTexts, a
 * ClearEditText, an ImageView, a FrameLayout, a RecyclerView, four TextViews and a plain View.
 * inflate inflates the layout, optionally attaches it to a parent and then calls bind. bind first
 * runs a nested chain of lookups that reports failures through a shared id variable and one throw
 * at the end. After that it checks two more views, found by R.id constants, and each of these has
 * its own throw. An instance is created only when all thirteen views are present. getRoot returns
 * the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.widget.ClearEditText;

import app.view.HasRootView;
import app.view.ViewFinder;
import com.talvonia.shop_tablet.R;

public final class SearchBarBinding2 implements HasRootView {
    @NonNull
    public final ClearEditText keywordInput;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * Filled from the R.id.et_deliver_add_search lookup that runs after the numbered chain has
     * succeeded.
     */
    @NonNull
    public final EditText etDeliverAddSearch;

    /**
     * Typed only as View, so callers get View methods such as setVisibility; anything more
     * specific needs a cast.
     */
    @NonNull
    public final View listEmpty;

    /**
     * Positional constructor whose order matches the call in bind. The last two parameters are the
     * views resolved outside the numbered chain.
     */
    public SearchBarBinding2(@NonNull LinearLayout rootLayout, @NonNull MaterialButton submitButton,
            @NonNull EditText searchInput, @NonNull ClearEditText keywordInput,
            @NonNull ImageView clearIcon, @NonNull FrameLayout containerFrame,
            @NonNull RecyclerView resultList, @NonNull TextView titleText, @NonNull TextView hintText,
            @NonNull TextView countText, @NonNull TextView emptyText, @NonNull EditText etDeliverAddSearch, @NonNull View listEmpty) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.keywordInput = keywordInput;
        this.clearIcon = clearIcon;
        this.containerFrame = containerFrame;
        this.resultList = resultList;
        this.titleText = titleText;
        this.hintText = hintText;
        this.countText = countText;
        this.emptyText = emptyText;
        this.etDeliverAddSearch = etDeliverAddSearch;
        this.listEmpty = listEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and its declared layout params
        // are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without being attached to during inflation. It is added to
        // only when attachToParent is true, and in that case it must be non-null.
        View root = inflater.inflate(2131427367, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding2 bind(@NonNull View rootView) {
        // Each step writes its ID to id before the lookup, so a null result leaves id naming the
        // missing view for the throw at the end. For example, if the count text is missing, id
        // still holds the count text's ID.
        int id = 2131230896;
        MaterialButton submitButton = (MaterialButton) ViewFinder.findChildView(rootView, id);
        if (submitButton != null) {
            id = 2131231073;
            EditText searchInput = (EditText) ViewFinder.findChildView(rootView, id);
            if (searchInput != null) {
                id = 2131231074;
                ClearEditText keywordInput = (ClearEditText) ViewFinder.findChildView(rootView, id);
                if (keywordInput != null) {
                    // This ID and the next one are also used by RefreshListBinding for its icon
                    // and left frame. Because each lookup runs under this rootView, each layout
                    // resolves its own instances.
                    id = 2131231367;
                    ImageView clearIcon = (ImageView) ViewFinder.findChildView(rootView, id);
                    if (clearIcon != null) {
                        id = 2131231386;
                        FrameLayout containerFrame = (FrameLayout) ViewFinder.findChildView(rootView, id);
                        if (containerFrame != null) {
                            id = 2131231638;
                            RecyclerView resultList = (RecyclerView) ViewFinder.findChildView(rootView, id);
                            if (resultList != null) {
                                id = 2131231951;
                                TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
                                if (titleText != null) {
                                    id = 2131231952;
                                    TextView hintText = (TextView) ViewFinder.findChildView(rootView, id);
                                    if (hintText != null) {
                                        id = 2131231953;
                                        TextView countText = (TextView) ViewFinder.findChildView(rootView, id);
                                        if (countText != null) {
                                            id = 2131231954;
                                            TextView emptyText = (TextView) ViewFinder.findChildView(rootView, id);
                                            if (emptyText != null) {
                                                // The root is cast before the two trailing lookups,
                                                // so a root that is not a LinearLayout fails here
                                                // before they run.
                                                LinearLayout rootLayout = (LinearLayout) rootView;
                                                // These two lookups do not reassign id. Falling
                                                // through to the shared throw would report the
                                                // emptyText ID, so each one throws on the spot with
                                                // its own resource name.
                                                EditText etDeliverAddSearch = ViewFinder.findChildView(rootView, R.id.et_deliver_add_search);
                                                if (etDeliverAddSearch == null) {
                                                  throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_deliver_add_search)));
                                                }
                                                // Same pattern as the search field above: a missing
                                                // list_empty view is reported by name right here.
                                                View listEmpty = ViewFinder.findChildView(rootView, R.id.list_empty);
                                                if (listEmpty == null) {
                                                  throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.list_empty)));
                                                }
                                                // Argument order must match the constructor's
                                                // parameter list, since each argument is matched by
                                                // position only.
                                                return new SearchBarBinding2(rootLayout, submitButton, searchInput, keywordInput, clearIcon, containerFrame, resultList, titleText, hintText, countText, emptyText, etDeliverAddSearch, listEmpty);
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
        // Only failures in the nested chain reach this point; the two trailing lookups throw for
        // themselves.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
