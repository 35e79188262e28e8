/*
 * Binds the order_cancel layout's root LinearLayout and eleven named child views into final
 * fields, so a screen reads them without repeated lookups. inflate inflates the layout detached,
 * attaches it to the parent only when asked, and then hands the root to bind. bind looks up each
 * required id in a fixed order. At the first lookup that returns null, it throws a
 * NullPointerException naming that id's resource name; otherwise it builds the binding through the
 * constructor. getRoot hands the same root back through HasRootView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout order_cancel that the screen reads.
 */
public final class OrderCancelBinding implements HasRootView {
  /**
   * The object bind received, cast to LinearLayout. getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOrderCancelStatus;

  @NonNull
  public final EditText etOrderCancelRemark;

  @NonNull
  public final ImageView ivOrderCancelSex;

  @NonNull
  public final TextView tvOrderCancelDate;

  @NonNull
  public final TextView tvOrderCancelDiscount;

  @NonNull
  public final TextView tvOrderCancelDocNum;

  @NonNull
  public final TextView tvOrderCancelGuide;

  @NonNull
  public final TextView tvOrderCancelIntegral;

  @NonNull
  public final TextView tvOrderCancelMember;

  @NonNull
  public final TextView tvOrderCancelVip;

  /**
   * A LinearLayout container, unlike the text fields around it. It is a clickable or fillable area
   * of the layout, not a label.
   */
  @NonNull
  public final LinearLayout wrapOrderCancelSelectMember;

  /**
   * Stores the references as given and checks nothing. bind calls it only after every view has
   * passed its null check.
   */
  public OrderCancelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOrderCancelStatus, @NonNull EditText etOrderCancelRemark, @NonNull ImageView ivOrderCancelSex, @NonNull TextView tvOrderCancelDate, @NonNull TextView tvOrderCancelDiscount, @NonNull TextView tvOrderCancelDocNum, @NonNull TextView tvOrderCancelGuide, @NonNull TextView tvOrderCancelIntegral, @NonNull TextView tvOrderCancelMember, @NonNull TextView tvOrderCancelVip, @NonNull LinearLayout wrapOrderCancelSelectMember) {
    this.rootView = rootView;
    this.cbOrderCancelStatus = cbOrderCancelStatus;
    this.etOrderCancelRemark = etOrderCancelRemark;
    this.ivOrderCancelSex = ivOrderCancelSex;
    this.tvOrderCancelDate = tvOrderCancelDate;
    this.tvOrderCancelDiscount = tvOrderCancelDiscount;
    this.tvOrderCancelDocNum = tvOrderCancelDocNum;
    this.tvOrderCancelGuide = tvOrderCancelGuide;
    this.tvOrderCancelIntegral = tvOrderCancelIntegral;
    this.tvOrderCancelMember = tvOrderCancelMember;
    this.tvOrderCancelVip = tvOrderCancelVip;
    this.wrapOrderCancelSelectMember = wrapOrderCancelSelectMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_* attributes have nothing to resolve against, so
   * LayoutInflater drops them.
   */
  @NonNull
  public static OrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.order_cancel, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      // Attaching happens after inflation rather than inside inflate, so the returned root is
      // always the layout's own root and never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each field is read through ViewFinder.findChildView under rootView. A null result ends the
   * lookups at once, so views later in the order are not looked for.
   */
  @NonNull
  public static OrderCancelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id always holds the last id tried. For example, if the check box and remark field are found
    // but the sex image is not, the break leaves id at R.id.iv_order_cancel_sex, and the message
    // names that view, not a later one.
    missingId: {
      id = R.id.cb_order_cancel_status;
      CheckBox cbOrderCancelStatus = ViewFinder.findChildView(rootView, id);
      if (cbOrderCancelStatus == null) {
        break missingId;
      }

      id = R.id.et_order_cancel_remark;
      EditText etOrderCancelRemark = ViewFinder.findChildView(rootView, id);
      if (etOrderCancelRemark == null) {
        break missingId;
      }

      id = R.id.iv_order_cancel_sex;
      ImageView ivOrderCancelSex = ViewFinder.findChildView(rootView, id);
      if (ivOrderCancelSex == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_date;
      TextView tvOrderCancelDate = ViewFinder.findChildView(rootView, id);
      if (tvOrderCancelDate == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_discount;
      TextView tvOrderCancelDiscount = ViewFinder.findChildView(rootView, id);
      if (tvOrderCancelDiscount == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_doc_num;
      TextView tvOrderCancelDocNum = ViewFinder.findChildView(rootView, id);
      if (tvOrderCancelDocNum == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_guide;
      TextView tvOrderCancelGuide = ViewFinder.findChildView(rootView, id);
      if (tvOrderCancelGuide == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_integral;
      TextView tvOrderCancelIntegral = ViewFinder.findChildView(rootView, id);
      if (tvOrderCancelIntegral == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_member;
      TextView tvOrderCancelMember = ViewFinder.findChildView(rootView, id);
      if (tvOrderCancelMember == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_vip;
      TextView tvOrderCancelVip = ViewFinder.findChildView(rootView, id);
      if (tvOrderCancelVip == null) {
        break missingId;
      }

      id = R.id.wrap_order_cancel_select_member;
      LinearLayout wrapOrderCancelSelectMember = ViewFinder.findChildView(rootView, id);
      if (wrapOrderCancelSelectMember == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderCancelBinding((LinearLayout) rootView, cbOrderCancelStatus, etOrderCancelRemark, ivOrderCancelSex, tvOrderCancelDate, tvOrderCancelDiscount, tvOrderCancelDocNum, tvOrderCancelGuide, tvOrderCancelIntegral, tvOrderCancelMember, tvOrderCancelVip, wrapOrderCancelSelectMember);
    }
    // getResourceName gives the package:type/entry form of the id. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message, so a layout that lacks a view fails here at bind time
    // rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
