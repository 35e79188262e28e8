/*
 * Wires the member edit screen. The constructor finds each view by id in the source layout and
 * stores it in the matching activity field. It also attaches listeners that forward clicks to
 * onViewClick and checkbox changes to onAreaChecked. Views that carry a listener are also kept in
 * this object's own fields, so unbind can detach exactly those listeners after nulling the
 * activity's fields. The constructor runs on the UI thread once the layout is in place, and unbind
 * may run at most once.
 */
package com.talvonia.shop_tablet.gui.guide.member;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.widget.ToggleClickView;

public final class MemberEditActivity_ViewBinding implements Unbinder {
  public MemberEditActivity target;

  /**
   * Holds the view behind editLevel so unbind can remove its click listener; the other View fields
   * below do the same for their own ids.
   */
  public View editLevelView;

  public View editAreaView;

  public View editBirthdayView;

  public View areaCityView;

  public View areaVillageView;

  public View areaOtherView;

  public View qrRootView;

  public View qrCloseView;

  /**
   * The three click views have no field in the activity and are reachable only through these
   * references.
   */
  public View clickView1;

  public View clickView2;

  public View clickView3;

  @UiThread
  public MemberEditActivity_ViewBinding(final MemberEditActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener: it is found once, cast for the
    // field, then given the listener.
    View view;
    target.editGuide = Utils.findRequiredViewAsType(source, R.id.edit_guide, "field 'editGuide'", TextView.class);
    target.genderToggle = Utils.findRequiredViewAsType(source, R.id.gender_toggle, "field 'genderToggle'", ToggleClickView.class);
    target.editNick = Utils.findRequiredViewAsType(source, R.id.edit_nick, "field 'editNick'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // TextView; the quoted text names the field and method only in that error message.
    view = Utils.findRequiredView(source, R.id.edit_level, "field 'editLevel' and method 'onViewClick'");
    target.editLevel = Utils.castView(view, R.id.edit_level, "field 'editLevel'", TextView.class);
    editLevelView = view;
    // Butter Knife's debouncing listener ignores any click on a debounced view that arrives before
    // the main thread has run the re-enable step posted by the previous click, so a quick double
    // tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_area, "field 'editArea' and method 'onViewClick'");
    // onViewClick receives each of these views as v, so only its id tells which one was tapped.
    target.editArea = Utils.castView(view, R.id.edit_area, "field 'editArea'", TextView.class);
    editAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.editAddr = Utils.findRequiredViewAsType(source, R.id.edit_addr, "field 'editAddr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_birthday, "field 'editBirthday' and method 'onViewClick'");
    target.editBirthday = Utils.castView(view, R.id.edit_birthday, "field 'editBirthday'", TextView.class);
    editBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_city, "field 'areaCity' and method 'onAreaChecked'");
    target.areaCity = Utils.castView(view, R.id.area_city, "field 'areaCity'", CheckBox.class);
    // Checkbox changes are not debounced: onAreaChecked runs on every state change, including ones
    // made by setChecked from code, and gets the button and its new state.
    areaCityView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onAreaChecked(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_village, "field 'areaVillage' and method 'onAreaChecked'");
    target.areaVillage = Utils.castView(view, R.id.area_village, "field 'areaVillage'", CheckBox.class);
    areaVillageView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onAreaChecked(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_other, "field 'areaOther' and method 'onAreaChecked'");
    target.areaOther = Utils.castView(view, R.id.area_other, "field 'areaOther'", CheckBox.class);
    areaOtherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onAreaChecked(button, isChecked);
      }
    });
    target.featureFlex = Utils.findRequiredViewAsType(source, R.id.feature_flex, "field 'featureFlex'", FlexboxLayout.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qr_root, "field 'qrRoot' and method 'onViewClick'");
    // qrRoot and qrClose are stored as plain View, so no cast or type check is done for them.
    target.qrRoot = view;
    qrRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qr_close, "field 'qrClose' and method 'onViewClick'");
    target.qrClose = view;
    qrCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.guideArrow = Utils.findRequiredViewAsType(source, R.id.guide_arrow, "field 'guideArrow'", ImageView.class);
    // Views with only a method binding are found here but never stored in the activity.
    view = Utils.findRequiredView(source, R.id.click_view_1, "method 'onViewClick'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_view_2, "method 'onViewClick'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_view_3, "method 'onViewClick'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberEditActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editGuide = null;
    target.genderToggle = null;
    target.editNick = null;
    target.editName = null;
    target.editPhone = null;
    target.editLevel = null;
    target.editArea = null;
    target.editAddr = null;
    target.editBirthday = null;
    target.areaCity = null;
    target.areaVillage = null;
    target.areaOther = null;
    target.featureFlex = null;
    target.editRemark = null;
    target.qrRoot = null;
    target.qrImg = null;
    target.qrClose = null;
    target.guideArrow = null;

    // Listeners are removed after the activity's fields are nulled. The checkbox views need a
    // CompoundButton cast because their listener is the checked-change kind. Each stored reference
    // is then nulled, so this binding no longer holds the views.
    editLevelView.setOnClickListener(null);
    editLevelView = null;
    editAreaView.setOnClickListener(null);
    editAreaView = null;
    editBirthdayView.setOnClickListener(null);
    editBirthdayView = null;
    ((CompoundButton) areaCityView).setOnCheckedChangeListener(null);
    areaCityView = null;
    ((CompoundButton) areaVillageView).setOnCheckedChangeListener(null);
    areaVillageView = null;
    ((CompoundButton) areaOtherView).setOnCheckedChangeListener(null);
    areaOtherView = null;
    qrRootView.setOnClickListener(null);
    qrRootView = null;
    qrCloseView.setOnClickListener(null);
    qrCloseView = null;
    // Each anonymous listener holds the final target, so detaching it stops these views from
    // calling into the activity after unbind.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
  }
}
