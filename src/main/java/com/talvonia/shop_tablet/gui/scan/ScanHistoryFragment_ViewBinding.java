/*
 * Wires the fragment's three ButterKnife click handlers. The constructor looks up the back, clear
 * and submit views, which must exist in source, and attaches debounced listeners that call back,
 * clear and submit. The views are kept in fields so that unbind can detach each listener; unbind
 * can run once, and a second call throws.
 */
package com.talvonia.shop_tablet.gui.scan;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class ScanHistoryFragment_ViewBinding implements Unbinder {

    public ScanHistoryFragment target;

    public View view2131231363;
    public View view2131230892;
    public View view2131230936;

    @UiThread
    public ScanHistoryFragment_ViewBinding(final ScanHistoryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and the text names the bound method in that
        // error.
        view = Utils.findRequiredView(source, R.id.back_buttons, "method 'back'");
        view2131231363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.back();
            }
        });

        view = Utils.findRequiredView(source, R.id.clear_button, "method 'clear'");
        view2131230892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.clear();
            }
        });

        view = Utils.findRequiredView(source, R.id.submit_button, "method 'submit'");
        view2131230936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.submit(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first, which is what makes a repeated unbind throw.
        target = null;

        view2131231363.setOnClickListener(null);
        view2131231363 = null;

        view2131230892.setOnClickListener(null);
        view2131230892 = null;

        view2131230936.setOnClickListener(null);
        view2131230936 = null;
    }
}
