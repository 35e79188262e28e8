/*
 * Looks up ManagerEditActivity's form views by id and stores them in the activity's fields. Clicks
 * on editArea, editDate and clickView are routed through DebouncingOnClickListener to the
 * activity's onViewClick. unbind clears the fields and listeners, and may run only once per
 * binding.
 */
package com.talvonia.shop_tablet.gui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.widget.ToggleClickView;

public final class ManagerEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  public ManagerEditActivity target;

  /**
   * Holds the editArea view so unbind can detach its click listener; the next two fields do the
   * same for editDate and clickView.
   */
  public View view2131231471;

  public View view2131231472;

  public View view2131231473;

  @UiThread
  public ManagerEditActivity_ViewBinding(final ManagerEditActivity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.editTel, "field 'editTel'", EditText.class);
    // findRequiredView fails with an exception naming the field if the layout lacks this id, so a
    // layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.editArea, "field 'editArea' and method 'onViewClick'");
    target.editArea = Utils.castView(view, R.id.editArea, "field 'editArea'", TextView.class);
    view2131231471 = view;
    // All three listeners forward the clicked view to the same onViewClick, which can tell the
    // sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.editAddr = Utils.findRequiredViewAsType(source, R.id.editAddr, "field 'editAddr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.editDate, "field 'editDate' and method 'onViewClick'");
    target.editDate = Utils.castView(view, R.id.editDate, "field 'editDate'", TextView.class);
    view2131231472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tagFlex = Utils.findRequiredViewAsType(source, R.id.tagFlex, "field 'tagFlex'", FlexboxLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.genderToggle = Utils.findRequiredViewAsType(source, R.id.genderToggle, "field 'genderToggle'", ToggleClickView.class);
    view = Utils.findRequiredView(source, R.id.clickView, "method 'onViewClick'");
    view2131231473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerEditActivity target = this.target;
    // A second unbind throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the check above catches any later call.
    this.target = null;

    target.editName = null;
    target.editTel = null;
    target.editArea = null;
    target.editAddr = null;
    target.editDate = null;
    target.tagFlex = null;
    target.remark = null;
    target.genderToggle = null;

    // Listeners are removed so the views no longer call back into the released activity.
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131231472.setOnClickListener(null);
    view2131231472 = null;
    view2131231473.setOnClickListener(null);
    view2131231473 = null;
  }
}
