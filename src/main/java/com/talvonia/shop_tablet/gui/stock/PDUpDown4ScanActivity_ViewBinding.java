/*
 * Routes taps on three views, in binding order type picker, guide picker and save button, to the
 * no-argument methods chooseClazz, chooseGuide and submit. Each goes through a debouncing
 * listener, and the activity gets no view fields. Each view is kept here so unbind can detach it.
 * If a later id is missing, the throw comes after the earlier listeners are already set.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

/**
 * Wires the type picker, guide picker and save button to PDUpDown4ScanActivity. Each view is
 * required, so a missing id throws while binding.
 */
public final class PDUpDown4ScanActivity_ViewBinding implements Unbinder {
  public PDUpDown4ScanActivity target;

  public View chooseClazzView;

  public View chooseGuideView;

  public View submitView;

  @UiThread
  public PDUpDown4ScanActivity_ViewBinding(final PDUpDown4ScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.clazzLayout, "method 'chooseClazz'");
    chooseClazzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseClazz();
      }
    });
    view = Utils.findRequiredView(source, R.id.guideLayout, "method 'chooseGuide'");
    chooseGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseGuide();
      }
    });
    // Rapid repeated taps on saveButton are filtered by the debouncing listener before they reach
    // submit.
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are removed in the same order they were set.
    chooseClazzView.setOnClickListener(null);
    chooseClazzView = null;
    chooseGuideView.setOnClickListener(null);
    chooseGuideView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
