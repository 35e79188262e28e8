/*
 * Binds four views of a NewOGDetailActivity layout to click handlers on that activity and can
 * release them once. The constructor finds each required view under source by id, remembers it and
 * sets a debounced listener that forwards the click to the target. unbind clears the listeners and
 * fields in the same order.
 */
package com.talvonia.shop_tablet.gui.stock.og;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class NewOGDetailActivity_ViewBinding implements Unbinder {
    public NewOGDetailActivity target;

    public View saveLocalView;
    public View addLineView;
    public View chooseFinenessView;
    public View chooseRateView;

    @UiThread
    public NewOGDetailActivity_ViewBinding(final NewOGDetailActivity target, View source) {
        this.target = target;

        View view;
        // If this or any later lookup fails, the constructor throws and no binding object is
        // returned, although listeners already set on earlier views stay attached.
        view = Utils.findRequiredView(source, 2131230914, "method 'saveLocal'");
        this.saveLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveLocal();
            }
        });
        view = Utils.findRequiredView(source, 2131232322, "method 'addLine'");
        this.addLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addLine();
            }
        });
        view = Utils.findRequiredView(source, 2131232323, "method 'chooseFineness'");
        this.chooseFinenessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseFineness();
            }
        });
        view = Utils.findRequiredView(source, 2131232042, "method 'chooseRate'");
        this.chooseRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseRate();
            }
        });
    }

    @Override
    public void unbind() {
        // Checking target before nulling it makes a repeated unbind throw here instead of calling
        // setOnClickListener on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        this.saveLocalView.setOnClickListener(null);
        this.saveLocalView = null;
        this.addLineView.setOnClickListener(null);
        this.addLineView = null;
        this.chooseFinenessView.setOnClickListener(null);
        this.chooseFinenessView = null;
        this.chooseRateView.setOnClickListener(null);
        this.chooseRateView = null;
    }
}
