/*
 * Keeps the bt_add_deliver button in addDeliverClickView, so unbind can detach its listener later.
 * Taps reach onAddDeliverClick through a debouncing listener, and the clicked view is passed on.
 * The fragment receives no view fields from this binding.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

/**
 * Wires bt_add_deliver to onAddDeliverClick. findRequiredView throws if the layout lacks the view.
 */
public final class DeliverFragment_ViewBinding implements Unbinder {
  public DeliverFragment target;

  public View addDeliverClickView;

  @UiThread
  public DeliverFragment_ViewBinding(final DeliverFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_add_deliver, "method 'onAddDeliverClick'");
    addDeliverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddDeliverClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind nulls target, so a second call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addDeliverClickView.setOnClickListener(null);
    addDeliverClickView = null;
  }
}
