/*
 * Connects DepositFragment's annotated fields and handlers to the views inside a given root view.
 * The constructor looks up each required view and stores it in the fragment's field. It sends the
 * search box's editor actions to onInputCommit, and clicks on the clear, filter and add views to
 * onViewClick through debouncing listeners. The views that got listeners are also kept here so
 * unbind can detach them; unbind clears the fragment's fields and works only once.
 */
package com.talvonia.shop_tablet.gui.guide.deposit;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class DepositFragment_ViewBinding implements Unbinder {
    public DepositFragment target;

    /**
     * Kept only so unbind can remove this view's listener; the next three fields do the same for
     * the clear, filter and add views.
     */
    public View view2131231220;

    public View view2131231192;

    public View view2131231216;

    public View view2131231189;

    @UiThread
    public DepositFragment_ViewBinding(final DepositFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source, and the description names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onInputCommit'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
        view2131231220 = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onInputCommit(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClick'");
        target.searchClear = view;
        view2131231192 = view;
        // Debouncing listeners keep quick repeated taps from each reaching onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.depositRecycler = Utils.findRequiredViewAsType(source, R.id.depositRecycler, "field 'depositRecycler'", RecyclerView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.filter, "method 'onViewClick'");
        view2131231216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDepositAdd, "method 'onViewClick'");
        view2131231189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DepositFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.searchClear = null;
        target.depositRecycler = null;
        target.count = null;
        target.price = null;
        target.empty = null;
        target.loading = null;
        target.swipe_refresh = null;

        ((TextView) view2131231220).setOnEditorActionListener(null);
        view2131231220 = null;
        view2131231192.setOnClickListener(null);
        view2131231192 = null;
        view2131231216.setOnClickListener(null);
        view2131231216 = null;
        view2131231189.setOnClickListener(null);
        view2131231189 = null;
    }
}
