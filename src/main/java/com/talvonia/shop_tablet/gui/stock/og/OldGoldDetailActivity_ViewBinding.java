/*
 * Wires the submit and print views of an OldGoldDetailActivity layout to the same-named activity
 * methods, and clears that wiring in unbind.
 */
package com.talvonia.shop_tablet.gui.stock.og;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OldGoldDetailActivity_ViewBinding implements Unbinder {
    public OldGoldDetailActivity target;

    public View submitView;
    public View printView;

    @UiThread
    public OldGoldDetailActivity_ViewBinding(final OldGoldDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each view is kept in a field after lookup so that unbind can remove its listener. The
        // view passed to doClick is ignored, and the captured activity is called instead.
        view = Utils.findRequiredView(source, 2131230909, "method 'submit'");
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, 2131230908, "method 'print'");
        this.printView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.print();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed before the fields are nulled, because the field is the only
        // reference this class keeps to each view.
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.printView.setOnClickListener(null);
        this.printView = null;
    }
}
