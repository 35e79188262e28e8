/*
 * Connects the nine menu views in the fragment's inflated layout to IndexFragment.onViewClick, and
 * later disconnects them. The constructor looks up each id in source, keeps the view in a field
 * and installs a debouncing click listener that passes the clicked view on. unbind clears the
 * fragment reference and every listener, so the views no longer reach the fragment. Construction
 * must happen on the UI thread, and unbind may be called only once.
 */
package com.talvonia.shop_tablet.gui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class IndexFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    public IndexFragment fragment;

    /**
     * Each view is kept so that unbind can remove the listener it was given.
     */
    public View submenu0View;
    public View submenu1View;
    public View submenu2View;
    public View submenu3View;
    public View submenu17View;
    public View submenu5View;
    public View submenu18View;
    public View submenu6View;
    public View submenu20View;

    @UiThread
    public IndexFragment_ViewBinding(IndexFragment fragment, View source) {
        this.fragment = fragment;

        View view;
        // findRequiredView throws if the id is missing from source and names onViewClick in the
        // message. A layout lacking any of these views therefore fails at bind time, not at click
        // time.
        view = Utils.findRequiredView(source, R.id.s0, "method 'onViewClick'");
        submenu0View = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread has
        // handled the current one, so a double tap runs onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The listener captures the constructor's fragment parameter, not the field, so
                // only removing the listener in unbind drops this reference.
                fragment.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.s1, "method 'onViewClick'");
        submenu1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.s2, "method 'onViewClick'");
        submenu2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.s3, "method 'onViewClick'");
        submenu3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.s17, "method 'onViewClick'");
        submenu17View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.s5, "method 'onViewClick'");
        submenu5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.s18, "method 'onViewClick'");
        submenu18View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.s6, "method 'onViewClick'");
        submenu6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.s20, "method 'onViewClick'");
        submenu20View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException, because the first one set fragment to
        // null.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Listeners are removed before the fields are cleared; reversing that order would
        // dereference null.
        submenu0View.setOnClickListener(null);
        submenu0View = null;
        submenu1View.setOnClickListener(null);
        submenu1View = null;
        submenu2View.setOnClickListener(null);
        submenu2View = null;
        submenu3View.setOnClickListener(null);
        submenu3View = null;
        submenu17View.setOnClickListener(null);
        submenu17View = null;
        submenu5View.setOnClickListener(null);
        submenu5View = null;
        submenu18View.setOnClickListener(null);
        submenu18View = null;
        submenu6View.setOnClickListener(null);
        submenu6View = null;
        submenu20View.setOnClickListener(null);
        submenu20View = null;
    }
}
