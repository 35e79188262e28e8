/*
 * Binds a LinearLayout-rooted screen made of a Toolbar, three ListViews, an ANLSView, a
 * FrameLayout, three row LinearLayouts and several TextViews. inflate inflates the layout, may add
 * it to a parent and then passes the root to bind. bind checks the children one ID at a time in a
 * fixed order and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root view itself fills two fields,
 * rootLayout and headerLayout, so both refer to the same LinearLayout. getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.view.HasRootView;
import app.view.ViewFinder;

import com.talvonia.shop_tablet.widget.ANLSView;

public final class FragmentAnlsBinding implements HasRootView {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView footerLeftText;
    @NonNull
    public final TextView footerRightText;
    /**
     * bind passes the root view here, so this field is the same object as rootLayout, not a
     * separate child.
     */
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout rowLayoutOne;
    @NonNull
    public final LinearLayout rowLayoutThree;
    @NonNull
    public final LinearLayout rowLayoutTwo;
    /**
     * An ANLSView, required like the other children; bind fails if the view with this ID is
     * absent.
     */
    @NonNull
    public final ANLSView chartView;
    @NonNull
    public final ListView detailListView;
    @NonNull
    public final ListView sideListView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * The parameter order differs from the field declaration order. bind passes its arguments by
     * position, so any reordering here must be matched at the constructor call in bind.
     */
    public FragmentAnlsBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout contentFrame,
            @NonNull TextView footerLeftText, @NonNull LinearLayout headerLayout,
            @NonNull TextView footerRightText, @NonNull LinearLayout rowLayoutOne,
            @NonNull LinearLayout rowLayoutTwo, @NonNull LinearLayout rowLayoutThree,
            @NonNull TextView labelText, @NonNull TextView subtitleText,
            @NonNull ListView listView, @NonNull TextView totalText,
            @NonNull TextView titleText, @NonNull ANLSView chartView,
            @NonNull ListView detailListView, @NonNull ListView sideListView,
            @NonNull TextView valueText, @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.footerLeftText = footerLeftText;
        this.headerLayout = headerLayout;
        this.footerRightText = footerRightText;
        this.rowLayoutOne = rowLayoutOne;
        this.rowLayoutTwo = rowLayoutTwo;
        this.rowLayoutThree = rowLayoutThree;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.totalText = totalText;
        this.titleText = titleText;
        this.chartView = chartView;
        this.detailListView = detailListView;
        this.sideListView = sideListView;
        this.valueText = valueText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAnlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root's declared layout params are dropped and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only as the source of layout params during inflation; it is added to only
        // when attachToParent is true, and then it must not be null.
        View root = inflater.inflate(2131427464, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnlsBinding bind(@NonNull View rootView) {
        // Before each lookup the ID is written to id, so after a failed step id identifies the
        // missing view. For example, if the three row layouts are found but the label lookup
        // returns null, id holds the label's ID when control reaches the throw.
        int id = 2131231014;
        FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildView(rootView, id);
        if (contentFrame != null) {
            id = 2131231289;
            TextView footerLeftText = (TextView) ViewFinder.findChildView(rootView, id);
            if (footerLeftText != null) {
                // The cast happens after only two lookups have succeeded. A root that is not a
                // LinearLayout therefore throws ClassCastException here, even if views checked
                // later are also missing.
                LinearLayout rootLayout = (LinearLayout) rootView;
                id = 2131231683;
                TextView footerRightText = (TextView) ViewFinder.findChildView(rootView, id);
                if (footerRightText != null) {
                    id = 2131231684;
                    // The three row layouts are looked up in the order one, two, three, and all
                    // must exist for bind to succeed.
                    LinearLayout rowLayoutOne = (LinearLayout) ViewFinder.findChildView(rootView, id);
                    if (rowLayoutOne != null) {
                        id = 2131231685;
                        LinearLayout rowLayoutTwo = (LinearLayout) ViewFinder.findChildView(rootView, id);
                        if (rowLayoutTwo != null) {
                            id = 2131231686;
                            LinearLayout rowLayoutThree = (LinearLayout) ViewFinder.findChildView(rootView, id);
                            if (rowLayoutThree != null) {
                                id = 2131231687;
                                TextView labelText = (TextView) ViewFinder.findChildView(rootView, id);
                                if (labelText != null) {
                                    id = 2131231688;
                                    TextView subtitleText = (TextView) ViewFinder.findChildView(rootView, id);
                                    if (subtitleText != null) {
                                        id = 2131231689;
                                        ListView listView = (ListView) ViewFinder.findChildView(rootView, id);
                                        if (listView != null) {
                                            id = 2131231690;
                                            TextView totalText = (TextView) ViewFinder.findChildView(rootView, id);
                                            if (totalText != null) {
                                                id = 2131231691;
                                                TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
                                                if (titleText != null) {
                                                    id = 2131231692;
                                                    // The cast to ANLSView throws ClassCastException if
                                                    // the view with this ID has a different type, rather
                                                    // than reporting it as missing.
                                                    ANLSView chartView = (ANLSView) ViewFinder.findChildView(rootView, id);
                                                    if (chartView != null) {
                                                        id = 2131231693;
                                                        ListView detailListView = (ListView) ViewFinder.findChildView(rootView, id);
                                                        if (detailListView != null) {
                                                            id = 2131231694;
                                                            ListView sideListView = (ListView) ViewFinder.findChildView(rootView, id);
                                                            if (sideListView != null) {
                                                                id = 2131231840;
                                                                TextView valueText = (TextView) ViewFinder.findChildView(rootView, id);
                                                                if (valueText != null) {
                                                                    id = 2131231876;
                                                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
                                                                    if (toolbar != null) {
                                                                        // rootLayout appears twice in the argument list:
                                                                        // once for the rootLayout field and once for
                                                                        // headerLayout. The other arguments follow the
                                                                        // constructor's parameter order, not the field
                                                                        // order.
                                                                        return new FragmentAnlsBinding(rootLayout, contentFrame, footerLeftText, rootLayout, footerRightText, rowLayoutOne, rowLayoutTwo, rowLayoutThree, labelText, subtitleText, listView, totalText, titleText, chartView, detailListView, sideListView, valueText, toolbar);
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
                    }
                }
            }
        }
        // Reports the resource name of the ID whose lookup failed; if that ID is not a known
        // resource, getResourceName throws instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
