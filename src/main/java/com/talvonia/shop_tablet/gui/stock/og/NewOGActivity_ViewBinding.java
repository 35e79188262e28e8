/*
 * Connects six views inside the given root view to handler methods on a NewOGActivity, and undoes
 * that wiring on request. The constructor looks up each view by id, keeps it in a field and
 * attaches a debounced click listener that calls the matching method on the target. unbind later
 * detaches those listeners and drops every reference. The constructor must run on the UI thread
 * once the layout holding these views exists, and unbind may be called only once.
 */
package com.talvonia.shop_tablet.gui.stock.og;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class NewOGActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
     * call.
     */
    public NewOGActivity target;

    public View chooseGuideView;
    public View chooseMemberView;
    public View newMemberView;
    public View lineGDetailView;
    public View lineCDetailView;
    public View submitView;

    /**
     * findRequiredView throws IllegalStateException naming the quoted method if a view is absent,
     * so a layout missing any of these views fails at bind time rather than on the first click.
     */
    @UiThread
    public NewOGActivity_ViewBinding(final NewOGActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131232043, "method 'chooseGuide'");
        this.chooseGuideView = view;
        // Each listener captures the constructor's target parameter, not the field, so clearing
        // the field alone would not stop clicks reaching the activity; only removing the listener
        // in unbind does that. The debouncing listener drops a click that arrives before the
        // re-enable it posts to the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseGuide();
            }
        });
        view = Utils.findRequiredView(source, 2131232326, "method 'chooseMember'");
        this.chooseMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseMember();
            }
        });
        view = Utils.findRequiredView(source, 2131230910, "method 'newMember'");
        this.newMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.newMember();
            }
        });
        view = Utils.findRequiredView(source, 2131230913, "method 'lineGDetail'");
        this.lineGDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lineGDetail();
            }
        });
        view = Utils.findRequiredView(source, 2131230911, "method 'lineCDetail'");
        this.lineCDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lineCDetail();
            }
        });
        view = Utils.findRequiredView(source, 2131230915, "method 'submit'");
        this.submitView = view;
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

        this.chooseGuideView.setOnClickListener(null);
        this.chooseGuideView = null;
        this.chooseMemberView.setOnClickListener(null);
        this.chooseMemberView = null;
        this.newMemberView.setOnClickListener(null);
        this.newMemberView = null;
        this.lineGDetailView.setOnClickListener(null);
        this.lineGDetailView = null;
        this.lineCDetailView.setOnClickListener(null);
        this.lineCDetailView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
