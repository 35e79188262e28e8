/*
 * Gives typed access to the views of R.layout.fragment_refund_list: inflate builds the tree, may
 * append it to a parent, and passes the root to bind. bind resolves eleven child views by id in
 * field order, among them a ClearEditText, a RecyclerView and a SwipeRefreshLayout. The first
 * absent id aborts with an exception. Success yields a holder whose public final fields are set
 * once and never change.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout fragment_refund_list that the screen reads.
 */
public final class FragmentRefundListBinding implements HasRootView {
  /**
   * Cast from the view passed to bind; getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnStoreType;

  /**
   * Declared with the fully qualified widget class, so bind requires the et_refund_search view to
   * be that class, not just any EditText.
   */
  @NonNull
  public final com.talvonia.shop_tablet.widget.ClearEditText etRefundSearch;

  /**
   * listEmpty and listLoading are separate required FrameLayouts, and bind fails if either id is
   * absent from the tree.
   */
  @NonNull
  public final FrameLayout listEmpty;

  @NonNull
  public final FrameLayout listLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStoreManage;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalWeight;

  /**
   * Several TextView and FrameLayout parameters sit side by side, so swapped arguments compile
   * silently; the call at the end of bind must match this order.
   */
  public FragmentRefundListBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilter, @NonNull Button btnStoreType, @NonNull com.talvonia.shop_tablet.widget.ClearEditText etRefundSearch, @NonNull FrameLayout listEmpty, @NonNull FrameLayout listLoading, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvStoreManage, @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnStoreType = btnStoreType;
    this.etRefundSearch = etRefundSearch;
    this.listEmpty = listEmpty;
    this.listLoading = listLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvStoreManage = tvStoreManage;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalWeight = tvTotalWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_refund_list, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      // Runs before bind, so a bind failure still leaves the new view in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eleven lookups come before the root cast. A tree whose root is a FrameLayout and that
   * lacks tv_total_price therefore fails with the missing-id error naming tv_total_price, not with
   * ClassCastException.
   */
  @NonNull
  public static FragmentRefundListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_filter;
      Button btnFilter = ViewFinder.findChildView(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_store_type;
      Button btnStoreType = ViewFinder.findChildView(rootView, id);
      if (btnStoreType == null) {
        break missingId;
      }

      id = R.id.et_refund_search;
      // This typed assignment throws ClassCastException if the view under this id is not a
      // ClearEditText, instead of reporting the view as missing.
      com.talvonia.shop_tablet.widget.ClearEditText etRefundSearch = ViewFinder.findChildView(rootView, id);
      if (etRefundSearch == null) {
        break missingId;
      }

      id = R.id.list_empty;
      FrameLayout listEmpty = ViewFinder.findChildView(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.list_loading;
      FrameLayout listLoading = ViewFinder.findChildView(rootView, id);
      if (listLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewFinder.findChildView(rootView, id);
      // refresh_layout is checked after recycler_view, so when both are absent only recycler_view
      // is named.
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_store_manage;
      TextView tvStoreManage = ViewFinder.findChildView(rootView, id);
      if (tvStoreManage == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewFinder.findChildView(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewFinder.findChildView(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_weight;
      TextView tvTotalWeight = ViewFinder.findChildView(rootView, id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRefundListBinding((LinearLayout) rootView, btnFilter, btnStoreType, etRefundSearch, listEmpty, listLoading, recyclerView, refreshLayout, tvStoreManage, tvTotalCount, tvTotalPrice, tvTotalWeight);
    }
    // id still holds the failing lookup's id here, because each step assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
