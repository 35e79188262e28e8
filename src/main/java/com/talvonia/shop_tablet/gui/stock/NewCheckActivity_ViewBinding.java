/*
 * Keeps the search bar label in chooseGuideView, so unbind can detach its listener. Taps go
 * through a debouncing listener to chooseGuide, which takes no arguments, so the clicked view is
 * dropped. No field on the activity is set.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

/**
 * Wires the guide label to chooseGuide. findRequiredView throws if the layout lacks the view.
 */
public final class NewCheckActivity_ViewBinding implements Unbinder {
  public NewCheckActivity target;

  public View chooseGuideView;

  @UiThread
  public NewCheckActivity_ViewBinding(final NewCheckActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_bar_text_view1, "method 'chooseGuide'");
    chooseGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseGuide();
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    chooseGuideView.setOnClickListener(null);
    chooseGuideView = null;
  }
}
