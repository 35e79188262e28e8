/*
 * Wires MineAnalysisFragment's report_desLabel click to onViewClick through a
 * DebouncingOnClickListener, and fails in the constructor if that view is missing. unbind detaches
 * the listener and may run only once; a second call throws IllegalStateException.
 */
package com.talvonia.shop_tablet.gui.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class MineAnalysisFragment_ViewBinding implements Unbinder {
  public MineAnalysisFragment target;

  /**
   * Holds the report_desLabel view so unbind can remove its listener.
   */
  public View view2131231898;

  @UiThread
  public MineAnalysisFragment_ViewBinding(final MineAnalysisFragment target, View source) {
    this.target = target;

    View viewRequiredView;
    viewRequiredView = Utils.findRequiredView(source, R.id.report_desLabel, "method 'onViewClick'");
    view2131231898 = viewRequiredView;
    viewRequiredView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    MineAnalysisFragment target = this.target;
    // target is cleared first, so a later call takes the throwing branch.
    if (target != null) {
      this.target = null;
      view2131231898.setOnClickListener((View.OnClickListener)null);
      view2131231898 = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
