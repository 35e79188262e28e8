/*
 * Connects the new-document button in CheckInFragment's view to newCheck and undoes that on
 * unbind. The listener is a Butterknife DebouncingOnClickListener, which suppresses rapid repeat
 * clicks. findRequiredView throws if the view is absent from source.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class CheckInFragment_ViewBinding implements Unbinder {
    public CheckInFragment target;

    public View newCheckView;

    @UiThread
    public CheckInFragment_ViewBinding(final CheckInFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_new_check, "method 'newCheck'");
        newCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.newCheck();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind is an error; clearing target and the listener means the view no longer
        // reaches the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        newCheckView.setOnClickListener(null);
        newCheckView = null;
    }
}
