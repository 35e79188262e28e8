/*
 * Binds DepositEditActivity to its layout. The constructor finds fifteen display and input views
 * in source by id and assigns them to activity fields. It then attaches click listeners to six
 * further views, all calling the activity's single onViewClick with the tapped view. unbind nulls
 * the fifteen fields, then removes the six listeners through references kept only in this class,
 * and throws if it runs a second time.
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

import com.google.android.flexbox.FlexboxLayout;
import com.talvonia.shop_tablet.R;

public final class DepositEditActivity_ViewBinding implements Unbinder {
  public DepositEditActivity target;

  /**
   * None of the six click views below is stored on the activity. These fields are the only handles
   * unbind has for removing their listeners.
   */
  public View buttonView;

  public View guideImageView;

  public View qualityImageView;

  public View stoneLineView;

  public View stoneImageView;

  public View styleImageView;

  /**
   * target is final because each of the six anonymous listeners captures it.
   */
  @UiThread
  public DepositEditActivity_ViewBinding(final DepositEditActivity target, View source) {
    this.target = target;

    View view;
    target.guide = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'guide'", TextView.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.member_text, "field 'member'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phone'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender_image, "field 'gender'", ImageView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'level'", TextView.class);
    // money, moneyMin and moneyMax are cast to EditText, so a layout with a plain TextView at any
    // of these ids fails during binding.
    target.money = Utils.findRequiredViewAsType(source, R.id.deposit_money, "field 'money'", EditText.class);
    target.moneyMin = Utils.findRequiredViewAsType(source, R.id.deposit_money_min, "field 'moneyMin'", EditText.class);
    target.moneyMax = Utils.findRequiredViewAsType(source, R.id.deposit_money_max, "field 'moneyMax'", EditText.class);
    target.quality = Utils.findRequiredViewAsType(source, R.id.deposit_quality, "field 'quality'", TextView.class);
    target.stone = Utils.findRequiredViewAsType(source, R.id.deposit_stone, "field 'stone'", TextView.class);
    target.style = Utils.findRequiredViewAsType(source, R.id.deposit_style, "field 'style'", TextView.class);
    target.photoFlex = Utils.findRequiredViewAsType(source, R.id.photo_flex, "field 'photoFlex'", FlexboxLayout.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.remark = Utils.findRequiredViewAsType(source, R.id.deposit_remark, "field 'remark'", EditText.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.deposit_total, "field 'total'", TextView.class);
    // All six views call the same onViewClick, so the activity must tell them apart from the view
    // it is passed.
    view = Utils.findRequiredView(source, R.id.deposit_button, "method 'onViewClick'");
    buttonView = view;
    // The debounce state in ButterKnife's DebouncingOnClickListener is shared by all such
    // listeners. Two taps on different buttons before the next posted message runs yield only the
    // first call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_image, "method 'onViewClick'");
    guideImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quality_image, "method 'onViewClick'");
    qualityImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // stone_line and stone_image both trigger onViewClick, so tapping the row or its image reaches
    // the activity as a different view.
    view = Utils.findRequiredView(source, R.id.stone_line, "method 'onViewClick'");
    stoneLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stone_image, "method 'onViewClick'");
    stoneImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.style_image, "method 'onViewClick'");
    styleImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DepositEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind throws before touching any field.
    this.target = null;

    // The fifteen fields cleared here match the constructor's assignments one for one.
    target.guide = null;
    target.member = null;
    target.phone = null;
    target.gender = null;
    target.level = null;
    target.money = null;
    target.moneyMin = null;
    target.moneyMax = null;
    target.quality = null;
    target.stone = null;
    target.style = null;
    target.photoFlex = null;
    target.bottomLine = null;
    target.remark = null;
    target.total = null;

    // Listeners are removed in the order they were attached. Each one captures the activity, so
    // this drops the views' hold on it.
    buttonView.setOnClickListener(null);
    buttonView = null;
    guideImageView.setOnClickListener(null);
    guideImageView = null;
    qualityImageView.setOnClickListener(null);
    qualityImageView = null;
    stoneLineView.setOnClickListener(null);
    stoneLineView = null;
    stoneImageView.setOnClickListener(null);
    stoneImageView = null;
    styleImageView.setOnClickListener(null);
    styleImageView = null;
  }
}
