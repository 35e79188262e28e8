/*
 * Connects ConditionFilterActivity to its layout. The constructor finds the recycler, reset and
 * confirm views inside source by id, stores them in the activity's fields, and sends both buttons'
 * clicks to the activity's onViewClick. unbind reverses all of this and may run only once per
 * instance.
 */
package com.talvonia.shop_tablet.gui.guide;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class ConditionFilterActivity_ViewBinding implements Unbinder {
  public ConditionFilterActivity target;

  /**
   * Kept here as well as in target.reset because unbind nulls the activity's fields before it
   * detaches listeners, and it needs this reference to do that.
   */
  public View resetView;

  public View confirmView;

  @UiThread
  public ConditionFilterActivity_ViewBinding(final ConditionFilterActivity target, View source) {
    this.target = target;

    View view;
    target.filterRecycler = Utils.findRequiredViewAsType(source, R.id.filter_recycler, "field 'filterRecycler'", RecyclerView.class);
    // A missing id throws here, and filterRecycler has already been assigned on the activity by
    // then.
    view = Utils.findRequiredView(source, R.id.filter_reset, "field 'reset' and method 'onViewClick'");
    target.reset = view;
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_confirm, "field 'confirm' and method 'onViewClick'");
    // confirm is cast to TextView, so a layout that puts another widget type at this id fails at
    // bind time rather than on first use.
    target.confirm = Utils.castView(view, R.id.filter_confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConditionFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRecycler = null;
    target.reset = null;
    target.confirm = null;

    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
