package com.talvonia.shop_tablet.gui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class MineManagerFragment_ViewBinding implements Unbinder {
    public MineManagerFragment fragment;
    public View clickView;

    /**
     * Fills managerRecycler and managerSize from view by id, and wires the managerSearch button to
     * onViewClick. findRequiredView and findRequiredViewAsType throw if an id is missing or the
     * view has the wrong type.
     */
    @UiThread
    public MineManagerFragment_ViewBinding(final MineManagerFragment fragment, View view) {
        this.fragment = fragment;
        fragment.managerRecycler = Utils.findRequiredViewAsType(view, R.id.managerRecycler, "field 'managerRecycler'", RecyclerView.class);
        fragment.managerSize = Utils.findRequiredViewAsType(view, R.id.managerSize, "field 'managerSize'", TextView.class);
        clickView = Utils.findRequiredView(view, R.id.managerSearch, "method 'onViewClick'");
        // Clicks pass through a debouncing listener, so rapid repeated taps reach onViewClick only
        // once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // fragment doubles as the bound flag: after the first unbind it is null and any further
        // call throws.
        MineManagerFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.managerRecycler = null;
            fragment.managerSize = null;
            // Removing the listener drops the anonymous class's reference to the fragment.
            clickView.setOnClickListener(null);
            clickView = null;
        }
    }
}
