/*
 * Gives typed access to ten child views of a LinearLayout-rooted search layout: two text inputs,
 * two RecyclerViews, two plain Views, an ImageView, a FrameLayout and two TextViews. inflate
 * creates the tree and delegates to bind. bind looks up five children by literal ID, then five by
 * R.id constant, and builds the holder only if all ten are found. Otherwise it throws with the
 * name of the first ID that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import app.view.HasRootView;
import app.view.ViewFinder;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.widget.ClearEditText;

public final class SearchListBinding4 implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText etProductSearch;

  /**
   * Declared as a plain View, so callers get only View methods here and must cast if they need a
   * more specific widget.
   */
  @NonNull
  public final View btnScan;

  @NonNull
  public final RecyclerView rvProductSearch;

  /**
   * Also a plain View; bind only requires that some view with this ID exists under the root.
   */
  @NonNull
  public final View listEmpty;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Arguments are positional and include two RecyclerViews and two plain Views, so swapping them
   * in the call from bind would compile but bind the wrong views.
   */
  public SearchListBinding4(@NonNull LinearLayout rootView,
      @NonNull ClearEditText searchEditText, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull EditText etProductSearch, @NonNull View btnScan,
      @NonNull RecyclerView rvProductSearch, @NonNull View listEmpty,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.etProductSearch = etProductSearch;
    this.btnScan = btnScan;
    this.rvProductSearch = rvProductSearch;
    this.listEmpty = listEmpty;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching is a separate
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(2131427400, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding4 bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id set to that lookup's ID, which skips
    // construction and reaches the error path.
    missingId: {
      id = 2131231095;
      ClearEditText searchEditText = ViewFinder.findChildView(rootView, 2131231095);
      if (searchEditText == null) {
        break missingId;
      }

      id = 2131231367;
      ImageView imageView = ViewFinder.findChildView(rootView, 2131231367);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231386;
      FrameLayout frameLayout = ViewFinder.findChildView(rootView, 2131231386);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231665;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, 2131231665);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232161;
      TextView textView = ViewFinder.findChildView(rootView, 2131232161);
      if (textView == null) {
        break missingId;
      }
      // The remaining lookups take their IDs from R.id constants, stored in id before each search
      // so that the ID reported on failure matches the one searched.
      id = R.id.et_product_search;
      EditText etProductSearch = ViewFinder.findChildView(rootView, id);
      if (etProductSearch == null) break missingId;
      id = R.id.btn_scan;
      View btnScan = ViewFinder.findChildView(rootView, id);
      if (btnScan == null) break missingId;
      id = R.id.rv_product_search;
      RecyclerView rvProductSearch = ViewFinder.findChildView(rootView, id);
      if (rvProductSearch == null) break missingId;
      id = R.id.list_empty;
      View listEmpty = ViewFinder.findChildView(rootView, id);
      if (listEmpty == null) break missingId;
      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewFinder.findChildView(rootView, id);
      if (tvTotalCount == null) break missingId;

      // Runs only after all ten lookups succeed; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new SearchListBinding4((LinearLayout) rootView, searchEditText, imageView,
          frameLayout, recyclerView, textView, etProductSearch, btnScan, rvProductSearch, listEmpty,
          tvTotalCount);
    }
    // Turns the numeric ID left by the failing lookup into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
