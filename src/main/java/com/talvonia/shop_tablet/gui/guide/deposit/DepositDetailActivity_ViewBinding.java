/*
 * Binds DepositDetailActivity to its layout. The constructor finds twenty-two views in source by
 * id and assigns each one to a field on the activity. No click listeners are attached, so unbind
 * only nulls those same fields, after first clearing target so that a repeat call throws. The
 * activity is left to fill and show or hide these views itself.
 */
package com.talvonia.shop_tablet.gui.guide.deposit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.talvonia.shop_tablet.R;

public final class DepositDetailActivity_ViewBinding implements Unbinder {
  public DepositDetailActivity target;

  /**
   * target is not final here because no listener captures it, unlike the other bindings with click
   * handlers.
   */
  @UiThread
  public DepositDetailActivity_ViewBinding(DepositDetailActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom: the first missing id or mismatched widget type throws. At that
    // point, earlier fields are already set on the activity and later ones stay unassigned.
    target.detailNum = Utils.findRequiredViewAsType(source, R.id.detail_id_text, "field 'detailNum'", TextView.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.detail_member_text, "field 'member'", TextView.class);
    target.guide = Utils.findRequiredViewAsType(source, R.id.detail_guide_text, "field 'guide'", TextView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.detail_store_text, "field 'store'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, R.id.detail_date_text, "field 'createDate'", TextView.class);
    target.dealMoney = Utils.findRequiredViewAsType(source, R.id.detail_money_text, "field 'dealMoney'", TextView.class);
    target.dealDate = Utils.findRequiredViewAsType(source, R.id.detail_deal_date_text, "field 'dealDate'", TextView.class);
    target.dealEmpty = Utils.findRequiredViewAsType(source, R.id.detail_deal_empty_text, "field 'dealEmpty'", TextView.class);
    target.orderLine = Utils.findRequiredViewAsType(source, R.id.detail_order_id, "field 'orderLine'", TextView.class);
    // findRequiredView without a type does no cast check, so these fields accept whatever view
    // sits at the id and can use only View operations unless the activity casts them.
    target.orderWrap = Utils.findRequiredView(source, R.id.detail_order, "field 'orderWrap'");
    target.orderNext = Utils.findRequiredView(source, R.id.detail_order_next_image, "field 'orderNext'");
    target.orderEmpty = Utils.findRequiredViewAsType(source, R.id.detail_order_empty_text, "field 'orderEmpty'", TextView.class);
    target.productRoot = Utils.findRequiredView(source, R.id.detail_product_empty, "field 'productRoot'");
    target.productName = Utils.findRequiredViewAsType(source, R.id.detail_product_name, "field 'productName'", TextView.class);
    target.productMoney = Utils.findRequiredViewAsType(source, R.id.detail_product_money, "field 'productMoney'", TextView.class);
    target.imageRoot = Utils.findRequiredView(source, R.id.detail_image_empty_text, "field 'imageRoot'");
    // Checked against FlexboxLayout from the flexbox library, so a layout that uses another
    // container at this id fails during binding.
    target.imageFlex = Utils.findRequiredViewAsType(source, R.id.detail_image_flex, "field 'imageFlex'", FlexboxLayout.class);
    target.remarkRoot = Utils.findRequiredView(source, R.id.detail_remark_line, "field 'remarkRoot'");
    target.remark = Utils.findRequiredViewAsType(source, R.id.detail_remark, "field 'remark'", TextView.class);
    target.cancelRoot = Utils.findRequiredView(source, R.id.detail_cancel_root, "field 'cancelRoot'");
    target.cancelLine = Utils.findRequiredViewAsType(source, R.id.detail_cancel_line1, "field 'cancelLine'", TextView.class);
    target.btn_deposit_detail_fee = Utils.findRequiredView(source, R.id.btn_deposit_detail_fee, "field 'btn_deposit_detail_fee'");
  }

  @Override
  public void unbind() {
    DepositDetailActivity target = this.target;
    // Clearing target before the fields means a second unbind throws here rather than nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Twenty-two fields are cleared, one for each assignment in the constructor. Keep the two
    // lists matched when adding a view.
    target.detailNum = null;
    target.member = null;
    target.guide = null;
    target.store = null;
    target.createDate = null;
    target.dealMoney = null;
    target.dealDate = null;
    target.dealEmpty = null;
    target.orderLine = null;
    target.orderWrap = null;
    target.orderNext = null;
    target.orderEmpty = null;
    target.productRoot = null;
    target.productName = null;
    target.productMoney = null;
    target.imageRoot = null;
    target.imageFlex = null;
    target.remarkRoot = null;
    target.remark = null;
    target.cancelRoot = null;
    target.cancelLine = null;
    target.btn_deposit_detail_fee = null;
  }
}
