/*
 * Binds ArrivalEnsureActivity's detail_form_text_view5 to chooseGuide and detail_form_button to
 * ensure, and neither handler receives the clicked view. Both views must exist in the given root
 * view, or construction throws.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class ArrivalEnsureActivity_ViewBinding implements Unbinder {
    public ArrivalEnsureActivity target;

    public View view2131231925;
    public View view2131230884;

    @UiThread
    public ArrivalEnsureActivity_ViewBinding(final ArrivalEnsureActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.detail_form_text_view5, "method 'chooseGuide'");
        view2131231925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseGuide();
            }
        });
        // The local view variable is reused for the second lookup. Each view is also kept in its
        // own field so that unbind can reach it later.
        view = Utils.findRequiredView(source, R.id.detail_form_button, "method 'ensure'");
        view2131230884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ensure();
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call. Otherwise it detaches both listeners so the views stop holding
        // the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131231925.setOnClickListener(null);
        view2131231925 = null;
        view2131230884.setOnClickListener(null);
        view2131230884 = null;
    }
}
