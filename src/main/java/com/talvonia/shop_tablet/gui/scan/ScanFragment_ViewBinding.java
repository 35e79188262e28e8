/*
 * Connects the scan history label in the scan fragment's view to the fragment's scanHistory method
 * through a debouncing click listener, which is what makes the @OnClick on scanHistory take
 * effect. unbind clears the target and the listener, and a second call throws because the target
 * is already null.
 */
package com.talvonia.shop_tablet.gui.scan;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class ScanFragment_ViewBinding implements Unbinder {
  public ScanFragment target;

  public View view2131232191;

  @UiThread
  public ScanFragment_ViewBinding(ScanFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_scan_history, "method 'scanHistory'");
    view2131232191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanHistory();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131232191.setOnClickListener(null);
    view2131232191 = null;
  }
}
