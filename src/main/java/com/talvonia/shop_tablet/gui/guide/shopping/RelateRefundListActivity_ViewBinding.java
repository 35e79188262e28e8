/*
 * Wires two click handlers of a RelateRefundListActivity to views found under a source view with
 * ButterKnife, and unhooks them in unbind. The constructor runs once per target, and unbind may
 * run only once after it.
 */
package com.talvonia.shop_tablet.gui.guide.shopping;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class RelateRefundListActivity_ViewBinding implements Unbinder {
  public RelateRefundListActivity target;

  public View searchView;

  public View saveCacheView;

  @UiThread
  public RelateRefundListActivity_ViewBinding(final RelateRefundListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if this id is missing under source, putting the handler name in its
    // message, so a layout without the view fails when binding rather than on a tap.
    view = Utils.findRequiredView(source, 2131232250, "method 'onSearchClick'");
    searchView = view;
    // The debouncing listener ignores a second tap that arrives before the first one's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, 2131230949, "method 'saveCache'");
    saveCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveCache();
      }
    });
  }

  @Override
  public void unbind() {
    RelateRefundListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind call fail at the guard above.
    this.target = null;

    searchView.setOnClickListener(null);
    searchView = null;
    saveCacheView.setOnClickListener(null);
    saveCacheView = null;
  }
}
