/*
 * Wires the two action views of CheckInDetailActivity: btn_checkin_ensure calls ensureCheckIn and
 * btn_checkin_cancel calls cancelCheckIn. Both handlers take no arguments. unbind releases both
 * views after checking that it has not run before.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class CheckInDetailActivity_ViewBinding implements Unbinder {
    public CheckInDetailActivity target;

    public View view2131230890;
    public View view2131230888;

    @UiThread
    public CheckInDetailActivity_ViewBinding(final CheckInDetailActivity target, View source) {
        this.target = target;

        View view;
        // Construction throws if either id is missing from the root view, so the layout must carry
        // both buttons.
        view = Utils.findRequiredView(source, R.id.btn_checkin_ensure, "method 'ensureCheckIn'");
        view2131230890 = view;
        // Both listeners are debounced, so a fast tap on one button followed by a tap on the other
        // can drop the second tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ensureCheckIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_checkin_cancel, "method 'cancelCheckIn'");
        view2131230888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelCheckIn();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131230890.setOnClickListener(null);
        view2131230890 = null;
        view2131230888.setOnClickListener(null);
        view2131230888 = null;
    }
}
