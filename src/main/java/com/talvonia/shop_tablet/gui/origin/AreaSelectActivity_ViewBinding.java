/*
 * Sets AreaSelectActivity's selected and selectRecycler fields from source when constructed, and
 * nulls them again on unbind. findRequiredViewAsType throws at once if either id is missing or has
 * the wrong view type, so a broken layout fails while binding.
 */
package com.talvonia.shop_tablet.gui.origin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

/**
 * Wires AreaSelectActivity's annotated fields to views found in source. unbind undoes every step.
 */
public final class AreaSelectActivity_ViewBinding implements Unbinder {
  public AreaSelectActivity target;

  @UiThread
  public AreaSelectActivity_ViewBinding(final AreaSelectActivity target, View source) {
    this.target = target;

    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", LinearLayout.class);
    target.selectRecycler = Utils.findRequiredViewAsType(source, R.id.selectRecycler, "field 'selectRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AreaSelectActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selected = null;
    target.selectRecycler = null;
  }
}
