/*
 * Turns the coupon layout into typed view references: inflate builds the tree from
 * R.layout._shopping_coupon, may append it to a parent, and passes the root to bind. bind looks up
 * ten child views by id and throws on the first one that is absent. Otherwise it stores them with
 * the root in public final fields, which callers read instead of searching the tree again.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout _shopping_coupon that the screen reads.
 */
public final class CouponBinding implements HasRootView {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCouponAction;

  @NonNull
  public final Button btnScanCoupon;

  @NonNull
  public final EditText etCouponSearch;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponRemark;

  @NonNull
  public final TextView tvCouponScope;

  @NonNull
  public final TextView tvCouponValue;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_coupon_background.
   */
  @NonNull
  public final View viewCouponBackground;

  @NonNull
  public final LinearLayout wrapCouponItem;

  public CouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnCouponAction, @NonNull Button btnScanCoupon, @NonNull EditText etCouponSearch, @NonNull TextView tvCouponDate, @NonNull TextView tvCouponName, @NonNull TextView tvCouponRemark, @NonNull TextView tvCouponScope, @NonNull TextView tvCouponValue, @NonNull View viewCouponBackground, @NonNull LinearLayout wrapCouponItem) {
    this.rootView = rootView;
    this.btnCouponAction = btnCouponAction;
    this.btnScanCoupon = btnScanCoupon;
    this.etCouponSearch = etCouponSearch;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponName = tvCouponName;
    this.tvCouponRemark = tvCouponRemark;
    this.tvCouponScope = tvCouponScope;
    this.tvCouponValue = tvCouponValue;
    this.viewCouponBackground = viewCouponBackground;
    this.wrapCouponItem = wrapCouponItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout params, and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout._shopping_coupon, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      // Appended as the parent's last child before bind runs, so if bind then throws, the view
      // stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. If btn_scan_coupon and tv_coupon_name
   * are both absent, the error names only btn_scan_coupon.
   */
  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_coupon_action;
      // If the view under this id has another class, this typed assignment throws
      // ClassCastException rather than taking the missing-id path.
      Button btnCouponAction = ViewFinder.findChildView(rootView, id);
      if (btnCouponAction == null) {
        break missingId;
      }

      id = R.id.btn_scan_coupon;
      Button btnScanCoupon = ViewFinder.findChildView(rootView, id);
      if (btnScanCoupon == null) {
        break missingId;
      }

      id = R.id.et_coupon_search;
      EditText etCouponSearch = ViewFinder.findChildView(rootView, id);
      if (etCouponSearch == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date;
      TextView tvCouponDate = ViewFinder.findChildView(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewFinder.findChildView(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_remark;
      TextView tvCouponRemark = ViewFinder.findChildView(rootView, id);
      if (tvCouponRemark == null) {
        break missingId;
      }

      id = R.id.tv_coupon_scope;
      TextView tvCouponScope = ViewFinder.findChildView(rootView, id);
      if (tvCouponScope == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      TextView tvCouponValue = ViewFinder.findChildView(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.view_coupon_background;
      View viewCouponBackground = ViewFinder.findChildView(rootView, id);
      if (viewCouponBackground == null) {
        break missingId;
      }

      id = R.id.wrap_coupon_item;
      LinearLayout wrapCouponItem = ViewFinder.findChildView(rootView, id);
      if (wrapCouponItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CouponBinding((LinearLayout) rootView, btnCouponAction, btnScanCoupon, etCouponSearch, tvCouponDate, tvCouponName, tvCouponRemark, tvCouponScope, tvCouponValue, viewCouponBackground, wrapCouponItem);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller has to catch NullPointerException to handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
