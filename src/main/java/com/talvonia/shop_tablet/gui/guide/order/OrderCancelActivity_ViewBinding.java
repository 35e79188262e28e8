/*
 * Wires two buttons of OrderCancelActivity to its handlers through Butter Knife. The constructor
 * finds each required view under source, keeps it in a field and sets a debouncing listener that
 * calls chooseGuide or ensure on the target. unbind undoes this, and the target field doubles as
 * the flag that shows whether the binding is still live.
 */
package com.talvonia.shop_tablet.gui.guide.order;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OrderCancelActivity_ViewBinding implements Unbinder {
    public OrderCancelActivity target;
    public View chooseGuideView;
    public View ensureView;

    @UiThread
    public OrderCancelActivity_ViewBinding(final OrderCancelActivity target, View source) {
        this.target = target;
        // findRequiredView fails if source has no view with this id, and the text names the bound
        // method in that failure.
        View view = Utils.findRequiredView(source, 2131232056, "method 'chooseGuide'");
        this.chooseGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { // from class: com.talvonia.shop_tablet.gui.guide.order.OrderCancelActivity_ViewBinding.1
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.chooseGuide();
            }
        });
        View ensureButton = Utils.findRequiredView(source, 2131230919, "method 'ensure'");
        this.ensureView = ensureButton;
        ensureButton.setOnClickListener(new DebouncingOnClickListener() { // from class: com.talvonia.shop_tablet.gui.guide.order.OrderCancelActivity_ViewBinding.2
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.ensure();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of touching
        // fields that are already nulled.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.chooseGuideView.setOnClickListener(null);
        this.chooseGuideView = null;
        this.ensureView.setOnClickListener(null);
        this.ensureView = null;
    }
}
