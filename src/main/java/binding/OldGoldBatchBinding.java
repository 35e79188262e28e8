/*
 * Gives typed access to the views of R.layout.bill_request_detail_dialog: inflate builds that
 * tree, may append it to a parent, and passes the root to bind. bind resolves eleven children by
 * id and throws on the first absent one. They include three RecyclerViews, each with a title
 * TextView, plus a NestedScrollView and a sticky title. On success the holder keeps every view in
 * a public final field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout bill_request_detail_dialog that the screen reads.
 */
public final class OldGoldBatchBinding implements HasRootView {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This list and cutGoldRecyclerView and oldMaterialRecyclerView are three independent required
   * lists; bind sets none of their adapters.
   */
  @NonNull
  public final RecyclerView bidPriceRecyclerView;

  @NonNull
  public final TextView bidPriceTitle;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView cutGoldRecyclerView;

  @NonNull
  public final TextView cutGoldTitle;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final RecyclerView oldMaterialRecyclerView;

  @NonNull
  public final TextView oldMaterialTitle;

  /**
   * On success this can never be the root: the root must cast to LinearLayout, and
   * NestedScrollView does not extend it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView stickyTitle;

  @NonNull
  public final TextView warehouseName;

  /**
   * Seven children are TextView and three are RecyclerView, so swapping arguments of the same type
   * compiles unnoticed; the call in bind must keep this order.
   */
  public OldGoldBatchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bidPriceRecyclerView, @NonNull TextView bidPriceTitle, @NonNull TextView countText, @NonNull RecyclerView cutGoldRecyclerView, @NonNull TextView cutGoldTitle, @NonNull TextView dateRangeText, @NonNull RecyclerView oldMaterialRecyclerView, @NonNull TextView oldMaterialTitle, @NonNull NestedScrollView scrollView, @NonNull TextView stickyTitle, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.bidPriceRecyclerView = bidPriceRecyclerView;
    this.bidPriceTitle = bidPriceTitle;
    this.countText = countText;
    this.cutGoldRecyclerView = cutGoldRecyclerView;
    this.cutGoldTitle = cutGoldTitle;
    this.dateRangeText = dateRangeText;
    this.oldMaterialRecyclerView = oldMaterialRecyclerView;
    this.oldMaterialTitle = oldMaterialTitle;
    this.scrollView = scrollView;
    this.stickyTitle = stickyTitle;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object on every call, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static OldGoldBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldGoldBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.bill_request_detail_dialog, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      // Added before bind runs, so a bind failure leaves the view inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. If cut_gold_title and warehouse_name are both missing, id
   * stops at cut_gold_title, and only that name appears in the error.
   */
  @NonNull
  public static OldGoldBatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bid_price_recycler_view;
      RecyclerView bidPriceRecyclerView = ViewFinder.findChildView(rootView, id);
      if (bidPriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.bid_price_title;
      TextView bidPriceTitle = ViewFinder.findChildView(rootView, id);
      if (bidPriceTitle == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewFinder.findChildView(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.cut_gold_recycler_view;
      RecyclerView cutGoldRecyclerView = ViewFinder.findChildView(rootView, id);
      if (cutGoldRecyclerView == null) {
        break missingId;
      }

      id = R.id.cut_gold_title;
      TextView cutGoldTitle = ViewFinder.findChildView(rootView, id);
      if (cutGoldTitle == null) {
        break missingId;
      }

      id = R.id.date_range_text;
      TextView dateRangeText = ViewFinder.findChildView(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.old_material_recycler_view;
      RecyclerView oldMaterialRecyclerView = ViewFinder.findChildView(rootView, id);
      if (oldMaterialRecyclerView == null) {
        break missingId;
      }

      id = R.id.old_material_title;
      TextView oldMaterialTitle = ViewFinder.findChildView(rootView, id);
      if (oldMaterialTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // If the view under scroll_view is not a NestedScrollView, this typed assignment throws
      // ClassCastException instead of reporting the view as missing.
      NestedScrollView scrollView = ViewFinder.findChildView(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sticky_title;
      TextView stickyTitle = ViewFinder.findChildView(rootView, id);
      if (stickyTitle == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewFinder.findChildView(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OldGoldBatchBinding((LinearLayout) rootView, bidPriceRecyclerView, bidPriceTitle, countText, cutGoldRecyclerView, cutGoldTitle, dateRangeText, oldMaterialRecyclerView, oldMaterialTitle, scrollView, stickyTitle, warehouseName);
    }
    // Only reachable by a break, so id is the id whose lookup returned null; getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
