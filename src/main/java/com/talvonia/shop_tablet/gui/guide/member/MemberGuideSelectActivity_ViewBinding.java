/*
 * Binds MemberGuideSelectActivity's selectRecycler field to the RecyclerView under the given root
 * view and clears it again in unbind; a second unbind throws IllegalStateException.
 */
package com.talvonia.shop_tablet.gui.guide.member;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class MemberGuideSelectActivity_ViewBinding implements Unbinder {
  public MemberGuideSelectActivity target;

  @UiThread
  public MemberGuideSelectActivity_ViewBinding(MemberGuideSelectActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a RecyclerView.
    target.selectRecycler = Utils.findRequiredViewAsType(source, R.id.select_recycler, "field 'selectRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberGuideSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectRecycler = null;
  }
}
