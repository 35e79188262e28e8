/*
 * Connects ServiceCancelActivity's editTextFrame3 and imageView32 views to chooseGuide and
 * ensureCancel with debounced click listeners. Each view is held so unbind can clear its listener.
 * Construction needs both ids present in source.
 */
package com.talvonia.shop_tablet.gui.guide.service;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

/**
 * Wires ServiceCancelActivity's annotated handlers, in the form ButterKnife generates for its other
 * screens. unbind undoes every step.
 */
public final class ServiceCancelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  public ServiceCancelActivity target;

  public View viewEditTextFrame3;

  public View viewImageView32;

  @UiThread
  public ServiceCancelActivity_ViewBinding(final ServiceCancelActivity target, View source) {
    this.target = target;

    View view;
    // The string names the handler in findRequiredView's error message when editTextFrame3 is
    // missing.
    view = Utils.findRequiredView(source, R.id.editTextFrame3, "method 'chooseGuide'");
    viewEditTextFrame3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView32, "method 'ensureCancel'");
    viewImageView32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensureCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // target.
    viewEditTextFrame3.setOnClickListener(null);
    viewEditTextFrame3 = null;
    viewImageView32.setOnClickListener(null);
    viewImageView32 = null;
  }
}
