/*
 * Binds ten tappable views of a ShopCartConfirmActivity, covering member, staff, deposit, coupon,
 * detail lines, refund detail and submit, each to a no-argument handler on the activity. The
 * constructor finds each view by resource id under source, stores it in a field and attaches a
 * debouncing listener. unbind reverses this field by field and may be called only once, after the
 * constructor.
 */
package com.talvonia.shop_tablet.gui.guide.shopping;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ShopCartConfirmActivity_ViewBinding implements Unbinder {
  public ShopCartConfirmActivity target;

  /**
   * Each view field is kept only so unbind can reach the exact view that received a listener.
   */
  public View addMemberView;

  public View managerView;

  public View guideView;

  public View memberView;

  public View depositView;

  public View couponView;

  public View lineGDetailView;

  public View lineCDetailView;

  public View refundDetailView;

  public View submitView;

  @UiThread
  public ShopCartConfirmActivity_ViewBinding(final ShopCartConfirmActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup. If a lookup throws, the views found before it keep
    // their listeners, because the constructor does not undo them.
    View view;
    view = Utils.findRequiredView(source, 2131230941, "method 'addMember'");
    addMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMember();
      }
    });
    view = Utils.findRequiredView(source, 2131232372, "method 'chooseManager'");
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseManager();
      }
    });
    view = Utils.findRequiredView(source, 2131232371, "method 'chooseGuide'");
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseGuide();
      }
    });
    view = Utils.findRequiredView(source, 2131232375, "method 'chooseMember'");
    memberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseMember();
      }
    });
    view = Utils.findRequiredView(source, 2131230944, "method 'chooseDeposit'");
    depositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseDeposit();
      }
    });
    view = Utils.findRequiredView(source, 2131230943, "method 'chooseCoupon'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseCoupon();
      }
    });
    view = Utils.findRequiredView(source, 2131230947, "method 'lineGDetail'");
    lineGDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lineGDetail();
      }
    });
    view = Utils.findRequiredView(source, 2131230946, "method 'lineCDetail'");
    lineCDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lineCDetail();
      }
    });
    view = Utils.findRequiredView(source, 2131230948, "method 'refundDetail'");
    refundDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refundDetail();
      }
    });
    // The debounced listener ignores clicks on any debounced view that arrive before the main
    // thread has handled the re-enable posted by the previous click, so a fast double tap does not
    // reach submit twice.
    view = Utils.findRequiredView(source, 2131230945, "method 'submit'");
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
    ShopCartConfirmActivity target = this.target;
    // A second unbind throws here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view wired in the constructor is cleared here. A new clickable view added above
    // therefore needs a matching pair of lines in this method.
    addMemberView.setOnClickListener(null);
    addMemberView = null;
    managerView.setOnClickListener(null);
    managerView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    memberView.setOnClickListener(null);
    memberView = null;
    depositView.setOnClickListener(null);
    depositView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    lineGDetailView.setOnClickListener(null);
    lineGDetailView = null;
    lineCDetailView.setOnClickListener(null);
    lineCDetailView = null;
    refundDetailView.setOnClickListener(null);
    refundDetailView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
