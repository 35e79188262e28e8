package com.talvonia.shop_tablet.gui.stock;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

/**
 * Wires the confirm and batch buttons to ProductDisplayUpDownActivity. Each view is required, so a
 * missing id throws while binding.
 */
public final class ProductDisplayUpDownActivity_ViewBinding implements Unbinder {
  public ProductDisplayUpDownActivity target;

  public View ensureClickView;

  public View upBatchView;

  @UiThread
  public ProductDisplayUpDownActivity_ViewBinding(final ProductDisplayUpDownActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'ensureClick'");
    ensureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ensureClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pdud_up_batch, "method 'upBatch'");
    upBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upBatch(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ensureClickView.setOnClickListener(null);
    ensureClickView = null;
    upBatchView.setOnClickListener(null);
    upBatchView = null;
  }
}
