/*
 * Binds ConditionSelectActivity to its layout. The select recycler and the confirm view are found
 * in source by id and stored on the activity. Clicks on confirm go to the activity's onViewClick
 * until unbind clears both fields and the listener.
 */
package com.talvonia.shop_tablet.gui.guide;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class ConditionSelectActivity_ViewBinding implements Unbinder {
  public ConditionSelectActivity target;

  public View confirmView;

  @UiThread
  public ConditionSelectActivity_ViewBinding(final ConditionSelectActivity target, View source) {
    this.target = target;

    View view;
    target.selectRecycler = Utils.findRequiredViewAsType(source, R.id.select_recycler, "field 'selectRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_confirm, "field 'confirm' and method 'onViewClick'");
    target.confirm = view;
    confirmView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the view's next posted message
    // runs, so a rapid double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConditionSelectActivity target = this.target;
    // Because target is cleared on the first call, a second call fails loudly here instead of
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectRecycler = null;
    target.confirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
