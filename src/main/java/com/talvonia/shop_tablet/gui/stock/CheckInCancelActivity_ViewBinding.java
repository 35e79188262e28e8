/*
 * Binds CheckInCancelActivity's label_one to chooseGuide and check_box_text_button to
 * ensureCancel. Both views are looked up in the given root view, and construction fails if either
 * is absent. unbind detaches both listeners and may run only once.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class CheckInCancelActivity_ViewBinding implements Unbinder {
    public CheckInCancelActivity target;

    public View view2131231931;
    public View view2131230889;

    @UiThread
    public CheckInCancelActivity_ViewBinding(final CheckInCancelActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.label_one, "method 'chooseGuide'");
        view2131231931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseGuide();
            }
        });
        // The debounced listener keeps a quick double tap from invoking ensureCancel twice.
        view = Utils.findRequiredView(source, R.id.check_box_text_button, "method 'ensureCancel'");
        view2131230889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ensureCancel();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks the binding as already cleared, which is why target is set to null
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131231931.setOnClickListener(null);
        view2131231931 = null;
        view2131230889.setOnClickListener(null);
        view2131230889 = null;
    }
}
