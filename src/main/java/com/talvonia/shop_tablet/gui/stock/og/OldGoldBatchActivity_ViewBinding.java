/*
 * Binds two views of an OldGoldBatchActivity layout to the activity's chooseDateRange and submit
 * methods with debounced click listeners, and unbinds them once.
 */
package com.talvonia.shop_tablet.gui.stock.og;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OldGoldBatchActivity_ViewBinding implements Unbinder {
    public OldGoldBatchActivity target;

    public View chooseDateRangeView;
    public View submitView;

    @UiThread
    public OldGoldBatchActivity_ViewBinding(final OldGoldBatchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131232011, "method 'chooseDateRange'");
        this.chooseDateRangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseDateRange();
            }
        });
        view = Utils.findRequiredView(source, 2131230905, "method 'submit'");
        this.submitView = view;
        // The debouncing state is shared by all such listeners. A tap on submit that follows a tap
        // on the date view before the posted re-enable runs is therefore ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws here, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        this.chooseDateRangeView.setOnClickListener(null);
        this.chooseDateRangeView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
