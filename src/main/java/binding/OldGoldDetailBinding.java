/*
 * Finds each child view of the cm_old_gold_detail layout once by id and keeps it in a public final
 * field, so code using the screen reads views without searching the tree again. inflate builds the
 * layout, may add it to a parent, and passes the root to bind. bind looks up every required child
 * in a fixed order. It then either builds the holder or throws a NullPointerException naming the
 * first id it could not find. The root itself must be a LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout cm_old_gold_detail that the screen reads.
 */
public final class OldGoldDetailBinding implements HasRootView {
  /**
   * The layout root passed to bind, cast to LinearLayout; every other field is a view found inside
   * its subtree.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each view field is assigned once by the constructor and is never null when built through bind.
   * Most take the id spelled with the same words in snake case, e.g. btnOgDetailCancel from
   * R.id.btn_og_detail_cancel.
   */
  @NonNull
  public final Button btnOgDetailCancel;

  /**
   * Its checked state is neither read nor set here; the binding only holds the reference.
   */
  @NonNull
  public final CheckBox cbOgDetailStatus;

  /**
   * Found under R.id.tv_og_detail_cinfo, with no underscore before info, so it breaks the
   * snake-case pattern of the other fields.
   */
  @NonNull
  public final TextView tvOgDetailCInfo;

  @NonNull
  public final TextView tvOgDetailCancelRemark;

  @NonNull
  public final TextView tvOgDetailCutInfo;

  @NonNull
  public final TextView tvOgDetailDeduction;

  @NonNull
  public final TextView tvOgDetailDocDate;

  @NonNull
  public final TextView tvOgDetailDocNum;

  /**
   * Likewise found under R.id.tv_og_detail_ginfo, written without an underscore before info.
   */
  @NonNull
  public final TextView tvOgDetailGInfo;

  @NonNull
  public final TextView tvOgDetailGuideName;

  @NonNull
  public final TextView tvOgDetailMemberName;

  @NonNull
  public final TextView tvOgDetailModifiedBy;

  @NonNull
  public final TextView tvOgDetailOrderDate;

  @NonNull
  public final TextView tvOgDetailOrderNum;

  @NonNull
  public final TextView tvOgDetailOrderTotal;

  @NonNull
  public final TextView tvOgDetailStoreName;

  @NonNull
  public final TextView tvOgDetailTotal;

  @NonNull
  public final TextView tvOgDetailUpdateDate;

  @NonNull
  public final TextView tvOgDetailWhsName;

  /**
   * wrapOgDetailOrder, wrapOgDetailSubmit and wrapOgDetailPrint are plain LinearLayout containers.
   * Like the other fields they are only held here, and any showing or hiding is left to the code
   * using the binding.
   */
  @NonNull
  public final LinearLayout wrapOgDetailOrder;

  /**
   * The three RecyclerViews are only found here. This class sets no layout manager or adapter on
   * them, so the code using the binding must set both before any row can appear.
   */
  @NonNull
  public final RecyclerView rcvOgDetailCut;

  @NonNull
  public final RecyclerView rcvOgDetailG;

  @NonNull
  public final RecyclerView rcvOgDetailC;

  @NonNull
  public final LinearLayout wrapOgDetailSubmit;

  @NonNull
  public final LinearLayout wrapOgDetailPrint;

  public OldGoldDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnOgDetailCancel, @NonNull CheckBox cbOgDetailStatus, @NonNull TextView tvOgDetailCInfo, @NonNull TextView tvOgDetailCancelRemark, @NonNull TextView tvOgDetailCutInfo, @NonNull TextView tvOgDetailDeduction, @NonNull TextView tvOgDetailDocDate, @NonNull TextView tvOgDetailDocNum, @NonNull TextView tvOgDetailGInfo, @NonNull TextView tvOgDetailGuideName, @NonNull TextView tvOgDetailMemberName, @NonNull TextView tvOgDetailModifiedBy, @NonNull TextView tvOgDetailOrderDate, @NonNull TextView tvOgDetailOrderNum, @NonNull TextView tvOgDetailOrderTotal, @NonNull TextView tvOgDetailStoreName, @NonNull TextView tvOgDetailTotal, @NonNull TextView tvOgDetailUpdateDate, @NonNull TextView tvOgDetailWhsName, @NonNull LinearLayout wrapOgDetailOrder, @NonNull RecyclerView rcvOgDetailCut, @NonNull RecyclerView rcvOgDetailG, @NonNull RecyclerView rcvOgDetailC, @NonNull LinearLayout wrapOgDetailSubmit, @NonNull LinearLayout wrapOgDetailPrint) {
    this.rootView = rootView;
    this.btnOgDetailCancel = btnOgDetailCancel;
    this.cbOgDetailStatus = cbOgDetailStatus;
    this.tvOgDetailCInfo = tvOgDetailCInfo;
    this.tvOgDetailCancelRemark = tvOgDetailCancelRemark;
    this.tvOgDetailCutInfo = tvOgDetailCutInfo;
    this.tvOgDetailDeduction = tvOgDetailDeduction;
    this.tvOgDetailDocDate = tvOgDetailDocDate;
    this.tvOgDetailDocNum = tvOgDetailDocNum;
    this.tvOgDetailGInfo = tvOgDetailGInfo;
    this.tvOgDetailGuideName = tvOgDetailGuideName;
    this.tvOgDetailMemberName = tvOgDetailMemberName;
    this.tvOgDetailModifiedBy = tvOgDetailModifiedBy;
    this.tvOgDetailOrderDate = tvOgDetailOrderDate;
    this.tvOgDetailOrderNum = tvOgDetailOrderNum;
    this.tvOgDetailOrderTotal = tvOgDetailOrderTotal;
    this.tvOgDetailStoreName = tvOgDetailStoreName;
    this.tvOgDetailTotal = tvOgDetailTotal;
    this.tvOgDetailUpdateDate = tvOgDetailUpdateDate;
    this.tvOgDetailWhsName = tvOgDetailWhsName;
    this.wrapOgDetailOrder = wrapOgDetailOrder;
    this.rcvOgDetailCut = rcvOgDetailCut;
    this.rcvOgDetailG = rcvOgDetailG;
    this.rcvOgDetailC = rcvOgDetailC;
    this.wrapOgDetailSubmit = wrapOgDetailSubmit;
    this.wrapOgDetailPrint = wrapOgDetailPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root stored at construction, not a new lookup.
    return rootView;
  }

  /**
   * Single-argument form for callers that place the root themselves.
   */
  @NonNull
  public static OldGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams from a container and
    // the view is not attached; the caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.cm_old_gold_detail, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      // addView(View) appends root after the parent's existing children.
      parent.addView(root);
    }
    // When attaching, bind runs after addView, so a missing child still throws but leaves the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static OldGoldDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Control leaves this labeled block either by the return at its end or by a break, which goes
    // straight to building the error message.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that could not
      // be found.
      id = R.id.btn_og_detail_cancel;
      // Lookups run in field order and stop at the first null, so when several views are missing
      // only the first in this order is named in the error.
      Button btnOgDetailCancel = ViewFinder.findChildView(rootView, id);
      if (btnOgDetailCancel == null) {
        break missingId;
      }

      id = R.id.cb_og_detail_status;
      CheckBox cbOgDetailStatus = ViewFinder.findChildView(rootView, id);
      if (cbOgDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_cinfo;
      TextView tvOgDetailCInfo = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailCInfo == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_cancel_remark;
      TextView tvOgDetailCancelRemark = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailCancelRemark == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_cut_info;
      TextView tvOgDetailCutInfo = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailCutInfo == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_deduction;
      TextView tvOgDetailDeduction = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailDeduction == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_doc_date;
      TextView tvOgDetailDocDate = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailDocDate == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_doc_num;
      TextView tvOgDetailDocNum = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailDocNum == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_ginfo;
      TextView tvOgDetailGInfo = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailGInfo == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_guide_name;
      TextView tvOgDetailGuideName = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailGuideName == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_member_name;
      TextView tvOgDetailMemberName = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailMemberName == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_modified_by;
      TextView tvOgDetailModifiedBy = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailModifiedBy == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_order_date;
      TextView tvOgDetailOrderDate = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_order_num;
      TextView tvOgDetailOrderNum = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_order_total;
      TextView tvOgDetailOrderTotal = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_store_name;
      TextView tvOgDetailStoreName = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailStoreName == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_total;
      TextView tvOgDetailTotal = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailTotal == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_update_date;
      TextView tvOgDetailUpdateDate = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_og_detail_whs_name;
      TextView tvOgDetailWhsName = ViewFinder.findChildView(rootView, id);
      if (tvOgDetailWhsName == null) {
        break missingId;
      }

      id = R.id.wrap_og_detail_order;
      LinearLayout wrapOgDetailOrder = ViewFinder.findChildView(rootView, id);
      if (wrapOgDetailOrder == null) {
        break missingId;
      }

      id = R.id.rcv_og_detail_cut;
      RecyclerView rcvOgDetailCut = ViewFinder.findChildView(rootView, id);
      if (rcvOgDetailCut == null) {
        break missingId;
      }

      id = R.id.rcv_og_detail_g;
      RecyclerView rcvOgDetailG = ViewFinder.findChildView(rootView, id);
      if (rcvOgDetailG == null) {
        break missingId;
      }

      id = R.id.rcv_og_detail_c;
      RecyclerView rcvOgDetailC = ViewFinder.findChildView(rootView, id);
      if (rcvOgDetailC == null) {
        break missingId;
      }

      id = R.id.wrap_og_detail_submit;
      LinearLayout wrapOgDetailSubmit = ViewFinder.findChildView(rootView, id);
      if (wrapOgDetailSubmit == null) {
        break missingId;
      }

      id = R.id.wrap_og_detail_print;
      LinearLayout wrapOgDetailPrint = ViewFinder.findChildView(rootView, id);
      if (wrapOgDetailPrint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OldGoldDetailBinding((LinearLayout) rootView, btnOgDetailCancel, cbOgDetailStatus, tvOgDetailCInfo, tvOgDetailCancelRemark, tvOgDetailCutInfo, tvOgDetailDeduction, tvOgDetailDocDate, tvOgDetailDocNum, tvOgDetailGInfo, tvOgDetailGuideName, tvOgDetailMemberName, tvOgDetailModifiedBy, tvOgDetailOrderDate, tvOgDetailOrderNum, tvOgDetailOrderTotal, tvOgDetailStoreName, tvOgDetailTotal, tvOgDetailUpdateDate, tvOgDetailWhsName, wrapOgDetailOrder, rcvOgDetailCut, rcvOgDetailG, rcvOgDetailC, wrapOgDetailSubmit, wrapOgDetailPrint);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/tv_og_detail_doc_num when that view is absent. An id unknown to these resources
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
