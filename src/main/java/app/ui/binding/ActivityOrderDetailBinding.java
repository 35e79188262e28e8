/*
 * Collects references to the views of the order detail layout so a screen can fill them without
 * looking each one up again. Construction goes through inflate, which inflates
 * R.layout.activity_order_detail, optionally adds the root to a parent and hands it to bind; bind
 * can also be called directly on a tree inflated elsewhere. bind looks up each child by id in a
 * fixed sequence and stops at the first one it cannot find, throwing with that id's resource name.
 * Otherwise it casts the root to LinearLayout and passes every view to the constructor in field
 * order. Once built, the object holds only final fields and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout activity_order_detail that the screen reads.
 */
public final class ActivityOrderDetailBinding implements HasRootView {
  /**
   * The same object bind received, narrowed to LinearLayout by the cast in bind; getRoot returns
   * it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each view field is final and is assigned once in the constructor. Through bind, a field is
   * only set after its lookup returned non-null, so a binding built that way never holds a null
   * view. The NonNull annotations themselves check nothing at runtime, so a direct constructor
   * call with null would still be accepted.
   */
  @NonNull
  public final Button btnOrderDetailCancel;

  /**
   * Its id is spelled btnOrderDetailConfirm in R, unlike the snake_case ids of the other views;
   * the field name is the camelCase form either way.
   */
  @NonNull
  public final Button btnOrderDetailConfirm;

  @NonNull
  public final Button btnOrderDetailPrint;

  @NonNull
  public final Button btnOrderDetailRe;

  /**
   * Only the view is held; its checked state is neither read nor stored by this class.
   */
  @NonNull
  public final CheckBox cbOrderDetailStatus;

  /**
   * Only the list view itself is held; adapter and layout manager are not set here and must be
   * attached by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvOrderDetail;

  /**
   * The three delivery text views use the tvOgDetail prefix and ids starting tv_og_detail, while
   * every other text view uses tvOrderDetail; the names are used as they stand.
   */
  @NonNull
  public final TextView tvOgDetailDeliverAddress;

  @NonNull
  public final TextView tvOgDetailDeliverPhone;

  @NonNull
  public final TextView tvOgDetailDeliverUser;

  @NonNull
  public final TextView tvOrderDetailCancelDate;

  @NonNull
  public final TextView tvOrderDetailCancelOperator;

  @NonNull
  public final TextView tvOrderDetailCancelRemark;

  @NonNull
  public final TextView tvOrderDetailCollect;

  @NonNull
  public final TextView tvOrderDetailDate;

  @NonNull
  public final TextView tvOrderDetailDeliverType;

  @NonNull
  public final TextView tvOrderDetailDeposit;

  @NonNull
  public final TextView tvOrderDetailGuide;

  @NonNull
  public final TextView tvOrderDetailItems;

  @NonNull
  public final TextView tvOrderDetailMember;

  @NonNull
  public final TextView tvOrderDetailNote;

  /**
   * Pay text views 1 to 5 each have a LinearLayout field with the same number, wrapOrderDetailPay1
   * to wrapOrderDetailPay5.
   */
  @NonNull
  public final TextView tvOrderDetailPay1;

  @NonNull
  public final TextView tvOrderDetailPay2;

  @NonNull
  public final TextView tvOrderDetailPay3;

  @NonNull
  public final TextView tvOrderDetailPay4;

  @NonNull
  public final TextView tvOrderDetailPay5;

  /**
   * Price 1 has a text view but no matching wrapOrderDetailPrice1 field; only prices 2 to 10 have
   * a same-numbered LinearLayout.
   */
  @NonNull
  public final TextView tvOrderDetailPrice1;

  /**
   * Fields are ordered by name as strings, so Price10 sorts between Price1 and Price2. The
   * constructor parameters and the arguments in bind follow the same order, and all three must
   * change together.
   */
  @NonNull
  public final TextView tvOrderDetailPrice10;

  @NonNull
  public final TextView tvOrderDetailPrice2;

  @NonNull
  public final TextView tvOrderDetailPrice3;

  @NonNull
  public final TextView tvOrderDetailPrice4;

  @NonNull
  public final TextView tvOrderDetailPrice5;

  /**
   * Prices 5, 6, 7 and 9 each carry a second text view, with the suffix Weight, Count, Type or
   * Count, that sits beside the same-numbered price view in the field list.
   */
  @NonNull
  public final TextView tvOrderDetailPrice5Weight;

  @NonNull
  public final TextView tvOrderDetailPrice6;

  @NonNull
  public final TextView tvOrderDetailPrice6Count;

  @NonNull
  public final TextView tvOrderDetailPrice7;

  @NonNull
  public final TextView tvOrderDetailPrice7Type;

  @NonNull
  public final TextView tvOrderDetailPrice8;

  @NonNull
  public final TextView tvOrderDetailPrice9;

  @NonNull
  public final TextView tvOrderDetailPrice9Count;

  @NonNull
  public final TextView tvOrderDetailReceivable;

  @NonNull
  public final TextView tvOrderDetailStore;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * The LinearLayout fields come last because the type prefix wrap sorts after tv. Bind looks them
   * up in that same position, after every text view.
   */
  @NonNull
  public final LinearLayout wrapOrderDetailCancel;

  @NonNull
  public final LinearLayout wrapOrderDetailDeliver;

  @NonNull
  public final LinearLayout wrapOrderDetailDeposit;

  @NonNull
  public final LinearLayout wrapOrderDetailPay1;

  @NonNull
  public final LinearLayout wrapOrderDetailPay2;

  @NonNull
  public final LinearLayout wrapOrderDetailPay3;

  @NonNull
  public final LinearLayout wrapOrderDetailPay4;

  @NonNull
  public final LinearLayout wrapOrderDetailPay5;

  @NonNull
  public final LinearLayout wrapOrderDetailPrice10;

  @NonNull
  public final LinearLayout wrapOrderDetailPrice2;

  @NonNull
  public final LinearLayout wrapOrderDetailPrice3;

  @NonNull
  public final LinearLayout wrapOrderDetailPrice4;

  @NonNull
  public final LinearLayout wrapOrderDetailPrice5;

  @NonNull
  public final LinearLayout wrapOrderDetailPrice6;

  @NonNull
  public final LinearLayout wrapOrderDetailPrice7;

  @NonNull
  public final LinearLayout wrapOrderDetailPrice8;

  @NonNull
  public final LinearLayout wrapOrderDetailPrice9;

  /**
   * The last field in both the declaration order and the argument order of the constructor.
   */
  @NonNull
  public final LinearLayout wrapOrderDetailPrint;

  /**
   * Takes every view positionally, in field order. Many parameters share the type TextView or
   * LinearLayout, so swapping two of them still compiles and would only show up as data landing in
   * the wrong view on screen.
   */
  public ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnOrderDetailCancel, @NonNull Button btnOrderDetailConfirm, @NonNull Button btnOrderDetailPrint, @NonNull Button btnOrderDetailRe, @NonNull CheckBox cbOrderDetailStatus, @NonNull RecyclerView rvOrderDetail, @NonNull TextView tvOgDetailDeliverAddress, @NonNull TextView tvOgDetailDeliverPhone, @NonNull TextView tvOgDetailDeliverUser, @NonNull TextView tvOrderDetailCancelDate, @NonNull TextView tvOrderDetailCancelOperator, @NonNull TextView tvOrderDetailCancelRemark, @NonNull TextView tvOrderDetailCollect, @NonNull TextView tvOrderDetailDate, @NonNull TextView tvOrderDetailDeliverType, @NonNull TextView tvOrderDetailDeposit, @NonNull TextView tvOrderDetailGuide, @NonNull TextView tvOrderDetailItems, @NonNull TextView tvOrderDetailMember, @NonNull TextView tvOrderDetailNote, @NonNull TextView tvOrderDetailPay1, @NonNull TextView tvOrderDetailPay2, @NonNull TextView tvOrderDetailPay3, @NonNull TextView tvOrderDetailPay4, @NonNull TextView tvOrderDetailPay5, @NonNull TextView tvOrderDetailPrice1, @NonNull TextView tvOrderDetailPrice10, @NonNull TextView tvOrderDetailPrice2, @NonNull TextView tvOrderDetailPrice3, @NonNull TextView tvOrderDetailPrice4, @NonNull TextView tvOrderDetailPrice5, @NonNull TextView tvOrderDetailPrice5Weight, @NonNull TextView tvOrderDetailPrice6, @NonNull TextView tvOrderDetailPrice6Count, @NonNull TextView tvOrderDetailPrice7, @NonNull TextView tvOrderDetailPrice7Type, @NonNull TextView tvOrderDetailPrice8, @NonNull TextView tvOrderDetailPrice9, @NonNull TextView tvOrderDetailPrice9Count, @NonNull TextView tvOrderDetailReceivable, @NonNull TextView tvOrderDetailStore, @NonNull TextView tvOrderNumber, @NonNull LinearLayout wrapOrderDetailCancel, @NonNull LinearLayout wrapOrderDetailDeliver, @NonNull LinearLayout wrapOrderDetailDeposit, @NonNull LinearLayout wrapOrderDetailPay1, @NonNull LinearLayout wrapOrderDetailPay2, @NonNull LinearLayout wrapOrderDetailPay3, @NonNull LinearLayout wrapOrderDetailPay4, @NonNull LinearLayout wrapOrderDetailPay5, @NonNull LinearLayout wrapOrderDetailPrice10, @NonNull LinearLayout wrapOrderDetailPrice2, @NonNull LinearLayout wrapOrderDetailPrice3, @NonNull LinearLayout wrapOrderDetailPrice4, @NonNull LinearLayout wrapOrderDetailPrice5, @NonNull LinearLayout wrapOrderDetailPrice6, @NonNull LinearLayout wrapOrderDetailPrice7, @NonNull LinearLayout wrapOrderDetailPrice8, @NonNull LinearLayout wrapOrderDetailPrice9, @NonNull LinearLayout wrapOrderDetailPrint) {
    // Plain assignments with no checks; whatever the caller passes, null included, is stored as
    // given.
    this.rootView = rootView;
    this.btnOrderDetailCancel = btnOrderDetailCancel;
    this.btnOrderDetailConfirm = btnOrderDetailConfirm;
    this.btnOrderDetailPrint = btnOrderDetailPrint;
    this.btnOrderDetailRe = btnOrderDetailRe;
    this.cbOrderDetailStatus = cbOrderDetailStatus;
    this.rvOrderDetail = rvOrderDetail;
    this.tvOgDetailDeliverAddress = tvOgDetailDeliverAddress;
    this.tvOgDetailDeliverPhone = tvOgDetailDeliverPhone;
    this.tvOgDetailDeliverUser = tvOgDetailDeliverUser;
    this.tvOrderDetailCancelDate = tvOrderDetailCancelDate;
    this.tvOrderDetailCancelOperator = tvOrderDetailCancelOperator;
    this.tvOrderDetailCancelRemark = tvOrderDetailCancelRemark;
    this.tvOrderDetailCollect = tvOrderDetailCollect;
    this.tvOrderDetailDate = tvOrderDetailDate;
    this.tvOrderDetailDeliverType = tvOrderDetailDeliverType;
    this.tvOrderDetailDeposit = tvOrderDetailDeposit;
    this.tvOrderDetailGuide = tvOrderDetailGuide;
    this.tvOrderDetailItems = tvOrderDetailItems;
    this.tvOrderDetailMember = tvOrderDetailMember;
    this.tvOrderDetailNote = tvOrderDetailNote;
    this.tvOrderDetailPay1 = tvOrderDetailPay1;
    this.tvOrderDetailPay2 = tvOrderDetailPay2;
    this.tvOrderDetailPay3 = tvOrderDetailPay3;
    this.tvOrderDetailPay4 = tvOrderDetailPay4;
    this.tvOrderDetailPay5 = tvOrderDetailPay5;
    this.tvOrderDetailPrice1 = tvOrderDetailPrice1;
    this.tvOrderDetailPrice10 = tvOrderDetailPrice10;
    this.tvOrderDetailPrice2 = tvOrderDetailPrice2;
    this.tvOrderDetailPrice3 = tvOrderDetailPrice3;
    this.tvOrderDetailPrice4 = tvOrderDetailPrice4;
    this.tvOrderDetailPrice5 = tvOrderDetailPrice5;
    this.tvOrderDetailPrice5Weight = tvOrderDetailPrice5Weight;
    this.tvOrderDetailPrice6 = tvOrderDetailPrice6;
    this.tvOrderDetailPrice6Count = tvOrderDetailPrice6Count;
    this.tvOrderDetailPrice7 = tvOrderDetailPrice7;
    this.tvOrderDetailPrice7Type = tvOrderDetailPrice7Type;
    this.tvOrderDetailPrice8 = tvOrderDetailPrice8;
    this.tvOrderDetailPrice9 = tvOrderDetailPrice9;
    this.tvOrderDetailPrice9Count = tvOrderDetailPrice9Count;
    this.tvOrderDetailReceivable = tvOrderDetailReceivable;
    this.tvOrderDetailStore = tvOrderDetailStore;
    this.tvOrderNumber = tvOrderNumber;
    this.wrapOrderDetailCancel = wrapOrderDetailCancel;
    this.wrapOrderDetailDeliver = wrapOrderDetailDeliver;
    this.wrapOrderDetailDeposit = wrapOrderDetailDeposit;
    this.wrapOrderDetailPay1 = wrapOrderDetailPay1;
    this.wrapOrderDetailPay2 = wrapOrderDetailPay2;
    this.wrapOrderDetailPay3 = wrapOrderDetailPay3;
    this.wrapOrderDetailPay4 = wrapOrderDetailPay4;
    this.wrapOrderDetailPay5 = wrapOrderDetailPay5;
    this.wrapOrderDetailPrice10 = wrapOrderDetailPrice10;
    this.wrapOrderDetailPrice2 = wrapOrderDetailPrice2;
    this.wrapOrderDetailPrice3 = wrapOrderDetailPrice3;
    this.wrapOrderDetailPrice4 = wrapOrderDetailPrice4;
    this.wrapOrderDetailPrice5 = wrapOrderDetailPrice5;
    this.wrapOrderDetailPrice6 = wrapOrderDetailPrice6;
    this.wrapOrderDetailPrice7 = wrapOrderDetailPrice7;
    this.wrapOrderDetailPrice8 = wrapOrderDetailPrice8;
    this.wrapOrderDetailPrice9 = wrapOrderDetailPrice9;
    this.wrapOrderDetailPrint = wrapOrderDetailPrint;
  }

  /**
   * Satisfies HasRootView, so code that only knows that interface can reach the inflated tree
   * without knowing the concrete binding type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching. The returned root has no layout params from a
   * parent, and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The only inflate path that reads the layout resource; the one-argument form delegates here.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null at this
      // point.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is rootView. Lookups run in the order written below, and
   * the first failing one decides the error. For example, if both tv_order_detail_note and
   * wrap_order_detail_print are absent, the exception names the full resource name of
   * tv_order_detail_note, and wrap_order_detail_print is never searched for.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The labeled block has a single normal exit, the return at its end. Every break skips that
    // return and falls through to the error path after the block.
    missingId: {
      // Each step assigns id before its lookup, so when a break happens id still names the view
      // that failed; doing the lookup before the assignment would make the error name the previous
      // view.
      id = R.id.btn_order_detail_cancel;
      // The result is assigned to a Button, so the view under this id is expected to be a Button.
      Button btnOrderDetailCancel = ViewFinder.findChildView(rootView, id);
      if (btnOrderDetailCancel == null) {
        break missingId;
      }

      id = R.id.btnOrderDetailConfirm;
      Button btnOrderDetailConfirm = ViewFinder.findChildView(rootView, id);
      if (btnOrderDetailConfirm == null) {
        break missingId;
      }

      id = R.id.btn_order_detail_print;
      Button btnOrderDetailPrint = ViewFinder.findChildView(rootView, id);
      if (btnOrderDetailPrint == null) {
        break missingId;
      }

      id = R.id.btn_order_detail_re;
      Button btnOrderDetailRe = ViewFinder.findChildView(rootView, id);
      if (btnOrderDetailRe == null) {
        break missingId;
      }

      id = R.id.cb_order_detail_status;
      CheckBox cbOrderDetailStatus = ViewFinder.findChildView(rootView, id);
      if (cbOrderDetailStatus == null) {
        break missingId;
      }

      // Assigned to RecyclerView, so the layout element under this id is expected to be that class
      // or a subclass of it.
      id = R.id.rv_order_detail;
      RecyclerView rvOrderDetail = ViewFinder.findChildView(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      // The delivery views are looked up in the same name order as the fields, so they come right
      // after the list and before the cancel text views.
      id = R.id.tv_og_detail_deliver_address;
      TextView tvOgDetailDeliverAddress = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailDeliverAddress == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_deliver_phone;
      TextView tvOgDetailDeliverPhone = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailDeliverPhone == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_deliver_user;
      TextView tvOgDetailDeliverUser = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailDeliverUser == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_cancel_date;
      TextView tvOrderDetailCancelDate = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailCancelDate == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_cancel_operator;
      TextView tvOrderDetailCancelOperator = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailCancelOperator == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_cancel_remark;
      TextView tvOrderDetailCancelRemark = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailCancelRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_collect;
      TextView tvOrderDetailCollect = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailCollect == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_date;
      TextView tvOrderDetailDate = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_deliver_type;
      TextView tvOrderDetailDeliverType = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailDeliverType == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_deposit;
      TextView tvOrderDetailDeposit = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailDeposit == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_guide;
      TextView tvOrderDetailGuide = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailGuide == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_items;
      TextView tvOrderDetailItems = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailItems == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_member;
      TextView tvOrderDetailMember = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailMember == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_note;
      TextView tvOrderDetailNote = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailNote == null) {
        break missingId;
      }

      // The five pay text views are looked up here; their LinearLayout counterparts are found
      // later, in the wrap section.
      id = R.id.tv_order_detail_pay1;
      TextView tvOrderDetailPay1 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPay1 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_pay2;
      TextView tvOrderDetailPay2 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPay2 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_pay3;
      TextView tvOrderDetailPay3 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPay3 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_pay4;
      TextView tvOrderDetailPay4 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPay4 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_pay5;
      TextView tvOrderDetailPay5 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPay5 == null) {
        break missingId;
      }

      // No wrap_order_detail_price1 lookup exists anywhere in this method, so only this text view
      // is required for price 1.
      id = R.id.tv_order_detail_price1;
      TextView tvOrderDetailPrice1 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice1 == null) {
        break missingId;
      }

      // The same string ordering as the fields places price10 right after price1 in the lookup
      // sequence.
      id = R.id.tv_order_detail_price10;
      TextView tvOrderDetailPrice10 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice10 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price2;
      TextView tvOrderDetailPrice2 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price3;
      TextView tvOrderDetailPrice3 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price4;
      TextView tvOrderDetailPrice4 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price5;
      TextView tvOrderDetailPrice5 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice5 == null) {
        break missingId;
      }

      // The extra views for prices 5, 6, 7 and 9 are looked up right after their price text views,
      // again following the field order.
      id = R.id.tv_order_detail_price5_weight;
      TextView tvOrderDetailPrice5Weight = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice5Weight == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price6;
      TextView tvOrderDetailPrice6 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice6 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price6_count;
      TextView tvOrderDetailPrice6Count = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice6Count == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price7;
      TextView tvOrderDetailPrice7 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice7 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price7_type;
      TextView tvOrderDetailPrice7Type = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice7Type == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price8;
      TextView tvOrderDetailPrice8 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice8 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price9;
      TextView tvOrderDetailPrice9 = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice9 == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price9_count;
      TextView tvOrderDetailPrice9Count = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailPrice9Count == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_receivable;
      TextView tvOrderDetailReceivable = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailReceivable == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_store;
      TextView tvOrderDetailStore = ViewFinder.findChildView(rootView, id);
      if (tvOrderDetailStore == null) {
        break missingId;
      }

      // This is the last text view lookup; from here on, every lookup is assigned to a
      // LinearLayout.
      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewFinder.findChildView(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // A missing wrapper is reported only when every text view above it was found, because each
      // text view lookup runs first.
      id = R.id.wrap_order_detail_cancel;
      LinearLayout wrapOrderDetailCancel = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailCancel == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_deliver;
      LinearLayout wrapOrderDetailDeliver = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailDeliver == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_deposit;
      LinearLayout wrapOrderDetailDeposit = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailDeposit == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_pay1;
      LinearLayout wrapOrderDetailPay1 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPay1 == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_pay2;
      LinearLayout wrapOrderDetailPay2 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPay2 == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_pay3;
      LinearLayout wrapOrderDetailPay3 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPay3 == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_pay4;
      LinearLayout wrapOrderDetailPay4 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPay4 == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_pay5;
      LinearLayout wrapOrderDetailPay5 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPay5 == null) {
        break missingId;
      }

      // Like the fields, the price wrappers start with price10 and then run from price2 to price9.
      id = R.id.wrap_order_detail_price10;
      LinearLayout wrapOrderDetailPrice10 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPrice10 == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_price2;
      LinearLayout wrapOrderDetailPrice2 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPrice2 == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_price3;
      LinearLayout wrapOrderDetailPrice3 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPrice3 == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_price4;
      LinearLayout wrapOrderDetailPrice4 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPrice4 == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_price5;
      LinearLayout wrapOrderDetailPrice5 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPrice5 == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_price6;
      LinearLayout wrapOrderDetailPrice6 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPrice6 == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_price7;
      LinearLayout wrapOrderDetailPrice7 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPrice7 == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_price8;
      LinearLayout wrapOrderDetailPrice8 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPrice8 == null) {
        break missingId;
      }

      id = R.id.wrap_order_detail_price9;
      LinearLayout wrapOrderDetailPrice9 = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPrice9 == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means every id in the sequence was found.
      id = R.id.wrap_order_detail_print;
      LinearLayout wrapOrderDetailPrint = ViewFinder.findChildView(rootView, id);
      if (wrapOrderDetailPrint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, btnOrderDetailCancel, btnOrderDetailConfirm, btnOrderDetailPrint, btnOrderDetailRe, cbOrderDetailStatus, rvOrderDetail, tvOgDetailDeliverAddress, tvOgDetailDeliverPhone, tvOgDetailDeliverUser, tvOrderDetailCancelDate, tvOrderDetailCancelOperator, tvOrderDetailCancelRemark, tvOrderDetailCollect, tvOrderDetailDate, tvOrderDetailDeliverType, tvOrderDetailDeposit, tvOrderDetailGuide, tvOrderDetailItems, tvOrderDetailMember, tvOrderDetailNote, tvOrderDetailPay1, tvOrderDetailPay2, tvOrderDetailPay3, tvOrderDetailPay4, tvOrderDetailPay5, tvOrderDetailPrice1, tvOrderDetailPrice10, tvOrderDetailPrice2, tvOrderDetailPrice3, tvOrderDetailPrice4, tvOrderDetailPrice5, tvOrderDetailPrice5Weight, tvOrderDetailPrice6, tvOrderDetailPrice6Count, tvOrderDetailPrice7, tvOrderDetailPrice7Type, tvOrderDetailPrice8, tvOrderDetailPrice9, tvOrderDetailPrice9Count, tvOrderDetailReceivable, tvOrderDetailStore, tvOrderNumber, wrapOrderDetailCancel, wrapOrderDetailDeliver, wrapOrderDetailDeposit, wrapOrderDetailPay1, wrapOrderDetailPay2, wrapOrderDetailPay3, wrapOrderDetailPay4, wrapOrderDetailPay5, wrapOrderDetailPrice10, wrapOrderDetailPrice2, wrapOrderDetailPrice3, wrapOrderDetailPrice4, wrapOrderDetailPrice5, wrapOrderDetailPrice6, wrapOrderDetailPrice7, wrapOrderDetailPrice8, wrapOrderDetailPrice9, wrapOrderDetailPrint);
    }
    // Reached only through a break, with id holding the id of the first view that was not found.
    // getResourceName turns it into the full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning, means bind never hands back a binding with a missing
    // view. Callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
