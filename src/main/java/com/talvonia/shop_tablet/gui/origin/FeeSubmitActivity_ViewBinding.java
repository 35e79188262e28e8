/*
 * Binds FeeSubmitActivity's four display labels, five amount inputs and the enter button. Clicks
 * on the button pass through a debouncing listener to onViewClick. The constructor runs once per
 * bind. unbind may run only once; it nulls the fields and then detaches the button's listener
 * through the reference kept here.
 */
package com.talvonia.shop_tablet.gui.origin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

/**
 * Wires FeeSubmitActivity's annotated fields and handlers to views found in source. unbind undoes
 * every step.
 */
public final class FeeSubmitActivity_ViewBinding implements Unbinder {
  public FeeSubmitActivity target;

  /**
   * Holds the enter button apart from target.enter, so its listener can still be removed after the
   * target's fields have been nulled.
   */
  public View viewEnter;

  @UiThread
  public FeeSubmitActivity_ViewBinding(final FeeSubmitActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs more than a plain typed lookup.
    View view;
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.member, "field 'member'", TextView.class);
    target.guide = Utils.findRequiredViewAsType(source, R.id.guide, "field 'guide'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.cash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cash'", EditText.class);
    target.union = Utils.findRequiredViewAsType(source, R.id.union, "field 'union'", EditText.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", EditText.class);
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", EditText.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", EditText.class);
    // The raw View is fetched first because the listener goes on it; castView then checks that it
    // is a TextView before it is stored in the field. The description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.enter, "field 'enter' and method 'onViewClick'");
    target.enter = Utils.castView(view, R.id.enter, "field 'enter'", TextView.class);
    viewEnter = view;
    // ButterKnife's debouncing listener filters out rapid repeated taps, so they do not all reach
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeeSubmitActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderId = null;
    target.member = null;
    target.guide = null;
    target.money = null;
    target.cash = null;
    target.union = null;
    target.wechat = null;
    target.alipay = null;
    target.other = null;
    target.enter = null;

    // The listener is removed through viewEnter because target.enter has already been nulled
    // above.
    viewEnter.setOnClickListener(null);
    viewEnter = null;
  }
}
