/*
 * Binds DepositCancelActivity to its layout. Nine display and input views are found in source by
 * id and assigned to the activity's fields. The deposit button and the cancel-confirm view both
 * send clicks to the activity's single onViewClick. unbind nulls those nine fields, then detaches
 * both listeners through the references this class keeps, and throws if it is called again.
 */
package com.talvonia.shop_tablet.gui.guide.deposit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class DepositCancelActivity_ViewBinding implements Unbinder {
  public DepositCancelActivity target;

  /**
   * deposit_button has no field on the activity, so this reference exists only so unbind can
   * remove its listener.
   */
  public View buttonView;

  public View confirmView;

  @UiThread
  public DepositCancelActivity_ViewBinding(final DepositCancelActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order: the first missing id or wrong widget type throws an exception naming
    // the field from the description string, and fields assigned before it stay set.
    target.guideName = Utils.findRequiredViewAsType(source, R.id.cancel_name_guide_text, "field 'guideName'", TextView.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.cancel_member_text, "field 'member'", TextView.class);
    target.memberPhone = Utils.findRequiredViewAsType(source, R.id.cancel_phone_text, "field 'memberPhone'", TextView.class);
    target.memberGender = Utils.findRequiredViewAsType(source, R.id.cancel_gender_image, "field 'memberGender'", ImageView.class);
    target.memberLevel = Utils.findRequiredViewAsType(source, R.id.cancel_level_text, "field 'memberLevel'", TextView.class);
    target.memberScore = Utils.findRequiredViewAsType(source, R.id.cancel_score_text, "field 'memberScore'", TextView.class);
    target.depositNum = Utils.findRequiredViewAsType(source, R.id.cancel_id_text, "field 'depositNum'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, R.id.cancel_date_text, "field 'createDate'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.cancel_remark, "field 'remark'", EditText.class);
    // The description names only the method, because this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.deposit_button, "method 'onViewClick'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_confirm, "method 'onViewClick'");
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
    DepositCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the nine fields assigned in the constructor is nulled here. A field added there must
    // also be cleared here, or the activity keeps a view after unbind.
    target.guideName = null;
    target.member = null;
    target.memberPhone = null;
    target.memberGender = null;
    target.memberLevel = null;
    target.memberScore = null;
    target.depositNum = null;
    target.createDate = null;
    target.remark = null;

    // Each listener captures the activity, so detaching them removes the views' references to it.
    buttonView.setOnClickListener(null);
    buttonView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
