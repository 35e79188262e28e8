/*
 * Wires RefundDetailActivity's print button to onPrintClick through a Butter Knife debouncing
 * listener and keeps the view so unbind can detach it; calling unbind twice throws.
 */
package com.talvonia.shop_tablet.gui.guide.refund;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class RefundDetailActivity_ViewBinding implements Unbinder {
    public RefundDetailActivity target;
    public View printView;

    @UiThread
    public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
        this.target = target;
        // Lookup fails if source lacks this id; the description names onPrintClick in that
        // failure.
        View view = Utils.findRequiredView(source, 2131230933, "method 'onPrintClick'");
        this.printView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { // from class: com.talvonia.shop_tablet.gui.guide.refund.RefundDetailActivity_ViewBinding.1
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onPrintClick();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so it serves as the flag that the check above reads.
        this.target = null;
        this.printView.setOnClickListener(null);
        this.printView = null;
    }
}
