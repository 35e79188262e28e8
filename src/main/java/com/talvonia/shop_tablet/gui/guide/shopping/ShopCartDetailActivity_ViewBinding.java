/*
 * Hooks the submit view of a ShopCartDetailActivity to onSubmitClick and releases it in unbind.
 * unbind throws if the bindings were already cleared.
 */
package com.talvonia.shop_tablet.gui.guide.shopping;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ShopCartDetailActivity_ViewBinding implements Unbinder {
  public ShopCartDetailActivity target;

  public View submitView;

  @UiThread
  public ShopCartDetailActivity_ViewBinding(final ShopCartDetailActivity target, View source) {
    this.target = target;

    View view;
    // If this id is missing under source, the lookup throws with the handler name in its message.
    view = Utils.findRequiredView(source, 2131230942, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShopCartDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops the view from holding the activity through the captured target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
