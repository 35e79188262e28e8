/*
 * Wires OrderDetailActivity's confirm button to onConfirmClick through a Butter Knife debouncing
 * listener and keeps the view so unbind can detach it; a second unbind throws.
 */
package com.talvonia.shop_tablet.gui.guide.order;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OrderDetailActivity_ViewBinding implements Unbinder {
    public OrderDetailActivity target;
    public View confirmView;

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;
        // The view must exist under source; the description names onConfirmClick in the lookup
        // failure.
        View view = Utils.findRequiredView(source, 2131230921, "method 'onConfirmClick'");
        this.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { // from class: com.talvonia.shop_tablet.gui.guide.order.OrderDetailActivity_ViewBinding.1
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as released, which is what the check above tests
        // on any later call.
        this.target = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
