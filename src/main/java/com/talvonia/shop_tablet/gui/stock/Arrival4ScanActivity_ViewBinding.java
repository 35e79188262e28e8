/*
 * Binds two views of an Arrival4ScanActivity layout: tv_guide calls chooseGuide and
 * button_edit_text_button calls submit, and neither handler gets the clicked view. unbind clears
 * both listeners and references, so those views no longer reach the activity.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class Arrival4ScanActivity_ViewBinding implements Unbinder {
    public Arrival4ScanActivity target;

    public View view2131231930;
    public View view2131230885;

    @UiThread
    public Arrival4ScanActivity_ViewBinding(final Arrival4ScanActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its view is missing, so the layout must contain both ids.
        view = Utils.findRequiredView(source, R.id.tv_guide, "method 'chooseGuide'");
        view2131231930 = view;
        // DebouncingOnClickListener drops taps that land before the main thread has handled the
        // previous one, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseGuide();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_edit_text_button, "method 'submit'");
        view2131230885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131231930.setOnClickListener(null);
        view2131231930 = null;
        view2131230885.setOnClickListener(null);
        view2131230885 = null;
    }
}
