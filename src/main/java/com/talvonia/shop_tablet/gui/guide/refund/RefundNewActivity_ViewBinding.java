/*
 * Wires three views of RefundNewActivity to its handlers through Butter Knife. The constructor
 * finds each required view under source, keeps it in a field and sets a debouncing listener that
 * calls chooseGuide, searchClick or submit. unbind clears target, detaches all three listeners and
 * nulls the fields; it can run only once, because a second call throws.
 */
package com.talvonia.shop_tablet.gui.guide.refund;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class RefundNewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind tests it to detect a repeat call.
     */
    public RefundNewActivity target;
    public View chooseGuideView;
    public View searchView;
    public View submitView;

    @UiThread
    public RefundNewActivity_ViewBinding(final RefundNewActivity target, View source) {
        this.target = target;
        // Each lookup fails if its id is absent from source, and the description names the handler
        // in that error, so all three views must be present in the layout.
        View view = Utils.findRequiredView(source, 2131232363, "method 'chooseGuide'");
        this.chooseGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { // from class: com.talvonia.shop_tablet.gui.guide.refund.RefundNewActivity_ViewBinding.1
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.chooseGuide();
            }
        });
        View searchButton = Utils.findRequiredView(source, R.id.rl_res, "method 'searchClick'");
        this.searchView = searchButton;
        searchButton.setOnClickListener(new DebouncingOnClickListener() { // from class: com.talvonia.shop_tablet.gui.guide.refund.RefundNewActivity_ViewBinding.2
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.searchClick();
            }
        });
        View submitButton = Utils.findRequiredView(source, 2131230933, "method 'submit'");
        this.submitView = submitButton;
        submitButton.setOnClickListener(new DebouncingOnClickListener() { // from class: com.talvonia.shop_tablet.gui.guide.refund.RefundNewActivity_ViewBinding.3
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Each view field is nulled right after its listener is removed, so the binding keeps no
        // reference to the activity or its views.
        this.target = null;
        this.chooseGuideView.setOnClickListener(null);
        this.chooseGuideView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
