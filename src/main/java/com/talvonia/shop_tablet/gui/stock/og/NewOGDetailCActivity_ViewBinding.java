/*
 * Attaches debounced click handlers from three views of a NewOGDetailCActivity layout to that
 * activity's methods and detaches them in unbind. Each field holds the view that carries a
 * listener, so unbind can reach it again without another lookup.
 */
package com.talvonia.shop_tablet.gui.stock.og;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class NewOGDetailCActivity_ViewBinding implements Unbinder {
    public NewOGDetailCActivity target;

    public View chooseFinenessView;
    public View addLineView;
    public View saveLocalView;

    /**
     * Must run on the UI thread because it sets listeners on views. The three lookups run in field
     * order, and a missing view stops the remaining ones with an IllegalStateException.
     */
    @UiThread
    public NewOGDetailCActivity_ViewBinding(final NewOGDetailCActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131232321, "method 'chooseFineness'");
        this.chooseFinenessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseFineness();
            }
        });
        view = Utils.findRequiredView(source, 2131232320, "method 'addLine'");
        this.addLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addLine();
            }
        });
        view = Utils.findRequiredView(source, 2131230912, "method 'saveLocal'");
        this.saveLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveLocal();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Passing null to setOnClickListener removes the listener, which is the only link this
        // class creates from the view back to the activity through the captured target.
        this.chooseFinenessView.setOnClickListener(null);
        this.chooseFinenessView = null;
        this.addLineView.setOnClickListener(null);
        this.addLineView = null;
        this.saveLocalView.setOnClickListener(null);
        this.saveLocalView = null;
    }
}
