/*
 * Binds Check4ScanActivity's tv_guide_name to chooseGuide and btn_checkin_submit to submit. Both
 * use debounced listeners that take no view argument, and unbind tears both down once.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class Check4ScanActivity_ViewBinding implements Unbinder {
    public Check4ScanActivity target;

    public View view2131231944;
    public View view2131230891;

    @UiThread
    public Check4ScanActivity_ViewBinding(final Check4ScanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent and names chooseGuide in the message,
        // which points to the failing binding.
        view = Utils.findRequiredView(source, R.id.tv_guide_name, "method 'chooseGuide'");
        view2131231944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseGuide();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_checkin_submit, "method 'submit'");
        view2131230891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before the listeners, and a repeat call throws because target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131231944.setOnClickListener(null);
        view2131231944 = null;
        view2131230891.setOnClickListener(null);
        view2131230891 = null;
    }
}
