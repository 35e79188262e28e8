/*
 * Connects three views of DeliverAddActivity to its methods: the store row to chooseStore, the
 * user row to chooseGuide, and the submit button to ensure, which also receives the clicked view.
 * Each view uses a Butterknife DebouncingOnClickListener to suppress rapid repeat clicks, and
 * unbind detaches all three.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class DeliverAddActivity_ViewBinding implements Unbinder {
  public DeliverAddActivity target;

  public View chooseStoreView;

  public View chooseGuideView;

  public View ensureView;

  @UiThread
  public DeliverAddActivity_ViewBinding(final DeliverAddActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup. findRequiredView throws when an id is missing, so the
    // binding fails at construction rather than on the first click.
    View view;
    view = Utils.findRequiredView(source, R.id.to_store_view, "method 'chooseStore'");
    chooseStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_user_view, "method 'chooseGuide'");
    chooseGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'ensure'");
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ensure(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws; afterwards, no view keeps a listener that reaches the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    chooseStoreView.setOnClickListener(null);
    chooseStoreView = null;
    chooseGuideView.setOnClickListener(null);
    chooseGuideView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
  }
}
