/*
 * Connects the six bottom tab views of HomeActivity to its onTabClick handler and disconnects them
 * again. The constructor looks up each view by id in the source view and stores it in a field. It
 * then installs a debouncing click listener that forwards the clicked view to the activity. unbind
 * reverses this and clears the target, so it can succeed only once per binding.
 */
package com.talvonia.shop_tablet.gui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;
  public View viewTabHomeIndex;
  public View viewTabHomeProduct;
  public View viewTabHomeGuide;
  public View viewTabHomeStock;
  public View viewTabHomeSweep;
  public View viewTabHomeMine;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming onTabClick if the id is absent, so every tab
    // must exist in the layout even when it is hidden.
    view = Utils.findRequiredView(source, R.id.tab_home_index, "method 'onTabClick'");
    viewTabHomeIndex = view;
    // The debouncing listener drops further clicks until its posted re-enable runs, so a quick
    // double tap reaches onTabClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_home_product, "method 'onTabClick'");
    viewTabHomeProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_home_guide, "method 'onTabClick'");
    viewTabHomeGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_home_stock, "method 'onTabClick'");
    viewTabHomeStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_home_sweep, "method 'onTabClick'");
    viewTabHomeSweep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_home_mine, "method 'onTabClick'");
    viewTabHomeMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener removes the reference from the view back to the activity.
    viewTabHomeIndex.setOnClickListener(null);
    viewTabHomeIndex = null;
    viewTabHomeProduct.setOnClickListener(null);
    viewTabHomeProduct = null;
    viewTabHomeGuide.setOnClickListener(null);
    viewTabHomeGuide = null;
    viewTabHomeStock.setOnClickListener(null);
    viewTabHomeStock = null;
    viewTabHomeSweep.setOnClickListener(null);
    viewTabHomeSweep = null;
    viewTabHomeMine.setOnClickListener(null);
    viewTabHomeMine = null;
  }
}
