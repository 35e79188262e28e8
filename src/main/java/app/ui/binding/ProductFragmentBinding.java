/*
 * Binds the product_fragment layout: inflate creates the tree, and bind finds the product list by
 * id before casting the root to FrameLayout. With only one required child, the error path can name
 * only product_list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout product_fragment that the screen reads.
 */
public final class ProductFragmentBinding implements HasRootView {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same product_list id is also looked up by SeriesListFragmentBinding, but inside a
   * different layout, so the two fields refer to different views.
   */
  @NonNull
  public final RecyclerView productList;

  public ProductFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.productList = productList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; any attaching happens below.
    View root = inflater.inflate(R.layout.product_fragment, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is set before the lookup, so the message built after the block names the view that was
    // not found.
    missingId: {
      id = R.id.product_list;
      RecyclerView productList = ViewFinder.findChildView(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ProductFragmentBinding((FrameLayout) rootView, productList);
    }
    // Reached only when the product list lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
