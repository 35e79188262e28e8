/*
 * Routes clicks on confirmButton in the given root view to ResetPswFragment.onOkClick, and removes
 * that listener in unbind.
 */
package com.talvonia.shop_tablet.gui.settings;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class ResetPswFragment_ViewBinding implements Unbinder {
    public ResetPswFragment target;

    public View view2131230935;

    @UiThread
    public ResetPswFragment_ViewBinding(final ResetPswFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks confirmButton, naming onOkClick in the message.
        view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onOkClick'");
        view2131230935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws. Otherwise the target is dropped first, then the listener,
        // then the view reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131230935.setOnClickListener(null);
        view2131230935 = null;
    }
}
