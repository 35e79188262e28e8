/*
 * Binds a LinearLayout-rooted list screen that holds a ClearEditText filter, two FrameLayouts, an
 * ImageView, two TextViews, a RecyclerView and a SwipeRefreshLayout. inflate inflates the layout,
 * optionally adds it to a parent and then calls bind. bind walks through the child IDs in sequence
 * and constructs the binding once all are found. A missing child instead produces a
 * NullPointerException carrying that child's resource name. getRoot gives back the LinearLayout
 * root.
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

import com.talvonia.shop_tablet.widget.ClearEditText;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class RefreshListBinding implements HasRootView {
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final ClearEditText filterInput;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;

    /**
     * The parameters follow lookup order rather than field declaration order, and the call in bind
     * passes its arguments in exactly this sequence.
     */
    public RefreshListBinding(@NonNull LinearLayout rootLayout, @NonNull ClearEditText filterInput,
            @NonNull TextView statusText, @NonNull ImageView iconView,
            @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame,
            @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.filterInput = filterInput;
        this.statusText = statusText;
        this.iconView = iconView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is returned detached and the layout root's params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, then adds explicitly when asked. A null
        // parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(2131427439, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when one fails and the nesting
        // unwinds, the throw below uses the right ID. For example, a missing right frame leaves id
        // set to the right frame's ID.
        int id = 2131231069;
        ClearEditText filterInput = (ClearEditText) ViewFinder.findChildView(rootView, id);
        if (filterInput != null) {
            id = 2131231131;
            TextView statusText = (TextView) ViewFinder.findChildView(rootView, id);
            if (statusText != null) {
                id = 2131231367;
                ImageView iconView = (ImageView) ViewFinder.findChildView(rootView, id);
                if (iconView != null) {
                    id = 2131231386;
                    FrameLayout leftFrame = (FrameLayout) ViewFinder.findChildView(rootView, id);
                    if (leftFrame != null) {
                        id = 2131231388;
                        FrameLayout rightFrame = (FrameLayout) ViewFinder.findChildView(rootView, id);
                        if (rightFrame != null) {
                            id = 2131231635;
                            RecyclerView listView = (RecyclerView) ViewFinder.findChildView(rootView, id);
                            if (listView != null) {
                                id = 2131231799;
                                // A view with this ID that is not a SwipeRefreshLayout fails the
                                // cast with ClassCastException, not with the missing-view message.
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(rootView, id);
                                if (refreshLayout != null) {
                                    id = 2131231913;
                                    TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
                                    if (titleText != null) {
                                        // The root is cast only once all eight children are found,
                                        // so the cast is the last check that can fail.
                                        LinearLayout rootLayout = (LinearLayout) rootView;
                                        return new RefreshListBinding(rootLayout, filterInput, statusText, iconView, leftFrame, rightFrame, listView, refreshLayout, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries that ID's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
