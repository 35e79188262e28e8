/*
 * Connects FeedbackFragment's onClick to the submit view found in the given root view, and removes
 * that link in unbind.
 */
package com.talvonia.shop_tablet.gui.settings;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class FeedbackFragment_ViewBinding implements Unbinder {
    public FeedbackFragment target;

    public View view2131230900;

    @UiThread
    public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no submit view; the quoted text names the bound method in that
        // error.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        view2131230900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call fails fast, and clearing the listener drops the view's reference to
        // the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131230900.setOnClickListener(null);
        view2131230900 = null;
    }
}
