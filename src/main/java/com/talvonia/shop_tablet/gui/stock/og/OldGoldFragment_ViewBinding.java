/*
 * Connects the batch-submit and new-old-gold views in the fragment's view to submitBatch and
 * newOldGold through debouncing click listeners. It keeps references to the target and both views
 * so that unbind can detach the listeners and drop them.
 */
package com.talvonia.shop_tablet.gui.stock.og;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class OldGoldFragment_ViewBinding implements Unbinder {
    public OldGoldFragment target;
    public View batchSubmitView;
    public View newOldGoldView;

    @UiThread
    public OldGoldFragment_ViewBinding(final OldGoldFragment oldGoldFragment, View view) {
        this.target = oldGoldFragment;
        View findRequiredView = Utils.findRequiredView(view, R.id.batch_submit, "method 'submitBatch'");
        this.batchSubmitView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                oldGoldFragment.submitBatch();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.new_old_gold, "method 'newOldGold'");
        this.newOldGoldView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                oldGoldFragment.newOldGold();
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws, because target is already null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.batchSubmitView.setOnClickListener(null);
        this.batchSubmitView = null;
        this.newOldGoldView.setOnClickListener(null);
        this.newOldGoldView = null;
    }
}
