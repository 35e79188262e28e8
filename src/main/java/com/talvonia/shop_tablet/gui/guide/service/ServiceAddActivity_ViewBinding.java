/*
 * Connects three views of ServiceAddActivity to its searchClick, chooseGuide and ensure methods
 * through debounced click listeners. Each view is kept so unbind can remove its listener again.
 * The constructor must run after the activity's views exist, because findRequiredView throws when
 * an id is absent. unbind may be called only once.
 */
package com.talvonia.shop_tablet.gui.guide.service;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

/**
 * Wires ServiceAddActivity's annotated handlers, in the form ButterKnife generates for its other
 * screens. unbind undoes every step.
 */
public final class ServiceAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the already-unbound mark.
   */
  public ServiceAddActivity target;

  public View viewWrapServiceAddSearch;

  public View viewWrapServiceAddGuide;

  public View viewActionPositive;

  @UiThread
  public ServiceAddActivity_ViewBinding(final ServiceAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wrap_service_add_search, "method 'searchClick'");
    viewWrapServiceAddSearch = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling searchClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wrap_service_add_guide, "method 'chooseGuide'");
    viewWrapServiceAddGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_positive, "method 'ensure'");
    viewActionPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensure();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceAddActivity target = this.target;
    // A second unbind throws IllegalStateException here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewWrapServiceAddSearch.setOnClickListener(null);
    viewWrapServiceAddSearch = null;
    viewWrapServiceAddGuide.setOnClickListener(null);
    viewWrapServiceAddGuide = null;
    viewActionPositive.setOnClickListener(null);
    viewActionPositive = null;
  }
}
