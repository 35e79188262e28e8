/*
 * Connects the single add view of a RelateRefundSearchActivity to onAddClick through a debouncing
 * listener, and detaches it in unbind. The constructor must run before unbind, and unbind throws
 * if called a second time.
 */
package com.talvonia.shop_tablet.gui.guide.shopping;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class RelateRefundSearchActivity_ViewBinding implements Unbinder {
  public RelateRefundSearchActivity target;

  public View addView;

  @UiThread
  public RelateRefundSearchActivity_ViewBinding(final RelateRefundSearchActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131230950, "method 'onAddClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    RelateRefundSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the anonymous class that captures target, so the view no longer
    // holds a reference to the activity.
    addView.setOnClickListener(null);
    addView = null;
  }
}
