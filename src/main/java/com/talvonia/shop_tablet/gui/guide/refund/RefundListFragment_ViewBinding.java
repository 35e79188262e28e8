/*
 * Wires RefundListFragment's add button to onAddClick through a Butter Knife debouncing listener
 * and keeps the view so unbind can detach it; a second unbind throws.
 */
package com.talvonia.shop_tablet.gui.guide.refund;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class RefundListFragment_ViewBinding implements Unbinder {
    public RefundListFragment target;
    public View addView;

    @UiThread
    public RefundListFragment_ViewBinding(final RefundListFragment target, View source) {
        this.target = target;
        // Lookup fails if source has no btn_add, and the description names onAddClick in that
        // failure.
        View view = Utils.findRequiredView(source, R.id.btn_add, "method 'onAddClick'");
        this.addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { // from class: com.talvonia.shop_tablet.gui.guide.refund.RefundListFragment_ViewBinding.1
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onAddClick();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as released for the check above.
        this.target = null;
        this.addView.setOnClickListener(null);
        this.addView = null;
    }
}
