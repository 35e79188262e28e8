/*
 * Binds MineSettingFragment's five clickable views by id. logout and destroyAccount each call
 * their own handler, while the three option views all call onClick, which tells them apart by view
 * id. Each listener is debounced, so rapid repeat taps are dropped. unbind clears every listener
 * and reference once, and a second call throws IllegalStateException.
 */
package com.talvonia.shop_tablet.gui.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class MineSettingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind treats null as "already cleared".
     */
    public MineSettingFragment fragment;
    public View logoutView;
    public View destroyAccountView;
    public View thirdOptionView;
    public View secondOptionView;
    public View firstOptionView;

    @UiThread
    public MineSettingFragment_ViewBinding(final MineSettingFragment fragment, View view) {
        this.fragment = fragment;
        // findRequiredView throws if the id is absent, so the layout must contain all five views
        // for binding to succeed.
        logoutView = Utils.findRequiredView(view, R.id.logout, "method 'logout'");
        logoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.logout(view);
            }
        });
        destroyAccountView = Utils.findRequiredView(view, R.id.destroyAccount, "method 'destroyAccount'");
        destroyAccountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.destroyAccount(view);
            }
        });
        // The three option views share one handler; onClick switches on view.getId() to pick the
        // route.
        thirdOptionView = Utils.findRequiredView(view, R.id.thirdOption, "method 'onClick'");
        thirdOptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
        secondOptionView = Utils.findRequiredView(view, R.id.secondOption, "method 'onClick'");
        secondOptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
        firstOptionView = Utils.findRequiredView(view, R.id.firstOption, "method 'onClick'");
        firstOptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Only fragment is checked, so all five view fields must still be set when unbind
            // runs. Removing each listener stops the views from referencing the fragment.
            fragment = null;
            logoutView.setOnClickListener(null);
            logoutView = null;
            destroyAccountView.setOnClickListener(null);
            destroyAccountView = null;
            thirdOptionView.setOnClickListener(null);
            thirdOptionView = null;
            secondOptionView.setOnClickListener(null);
            secondOptionView = null;
            firstOptionView.setOnClickListener(null);
            firstOptionView = null;
        }
    }
}
