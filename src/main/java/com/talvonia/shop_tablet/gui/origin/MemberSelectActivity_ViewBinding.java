/*
 * Connects a MemberSelectActivity to its layout. The constructor finds each required view in the
 * source view, stores it in the activity's fields, and attaches listeners that send editor actions
 * to onInputCommit and clicks to onViewClick. Views that get a listener are also kept in this
 * object's fields so that unbind can detach those listeners. unbind clears both sets of
 * references, and a second call throws.
 */
package com.talvonia.shop_tablet.gui.origin;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class MemberSelectActivity_ViewBinding implements Unbinder {
    public MemberSelectActivity target;
    public View searchClearView;
    public View searchView;
    public View emptyView;
    public View clickView;

    @UiThread
    public MemberSelectActivity_ViewBinding(MemberSelectActivity target, View source) {
        this.target = target;
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        // The search view is fetched once as a plain View, cast for the activity field, and kept
        // uncast in searchView for unbind.
        View view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onInputCommit'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
        this.searchView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The editor action counts as handled only if onInputCommit returns true.
                return target.onInputCommit(textView, actionId);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClick'");
        target.searchClear = view;
        this.searchClearView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, then
        // calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.memberRecycler = Utils.findRequiredViewAsType(source, R.id.member_recycler, "field 'memberRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.empty, "field 'empty' and method 'onViewClick'");
        target.empty = view;
        this.emptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
        // This view is bound only for its click handler, so no activity field holds it and
        // clickView is its only reference here.
        view = Utils.findRequiredView(source, 2131230829, "method 'onViewClick'");
        this.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MemberSelectActivity target = this.target;
        // target is null only after a previous unbind, because unbind nulls it first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.count = null;
            target.search = null;
            target.searchClear = null;
            target.memberRecycler = null;
            target.empty = null;
            target.iv_scan = null;
            ((TextView) this.searchView).setOnEditorActionListener(null);
            this.searchView = null;
            this.searchClearView.setOnClickListener(null);
            this.searchClearView = null;
            this.emptyView.setOnClickListener(null);
            this.emptyView = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
        }
    }
}
