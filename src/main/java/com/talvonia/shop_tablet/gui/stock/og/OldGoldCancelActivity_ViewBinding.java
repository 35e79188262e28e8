/*
 * Connects two views of an OldGoldCancelActivity layout to chooseGuide and ensureCancel on that
 * activity through debounced click listeners, and releases them in unbind.
 */
package com.talvonia.shop_tablet.gui.stock.og;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OldGoldCancelActivity_ViewBinding implements Unbinder {
    public OldGoldCancelActivity target;

    public View chooseGuideView;
    public View ensureCancelView;

    @UiThread
    public OldGoldCancelActivity_ViewBinding(final OldGoldCancelActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131232016, "method 'chooseGuide'");
        this.chooseGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseGuide();
            }
        });
        // The quoted text only feeds the exception message if the view is missing. A click still
        // goes straight to ensureCancel, with no confirmation step in this class.
        view = Utils.findRequiredView(source, 2131230906, "method 'ensureCancel'");
        this.ensureCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ensureCancel();
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a double unbind. The fields are nulled below, so a second pass would
        // otherwise fail with NullPointerException on the first setOnClickListener call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        this.chooseGuideView.setOnClickListener(null);
        this.chooseGuideView = null;
        this.ensureCancelView.setOnClickListener(null);
        this.ensureCancelView = null;
    }
}
