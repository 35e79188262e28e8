/*
 * Binds the series_list_fragment layout, which holds an empty-state text and two lists. bind looks
 * up list_empty, product_list and series_list in that order and stops at the first one that is
 * absent. It returns a binding only when all three exist, with the root cast to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout series_list_fragment that the screen reads.
 */
public final class SeriesListFragmentBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Empty-state text; this class only holds it, and showing or hiding it is left to callers.
   */
  @NonNull
  public final TextView listEmpty;

  /**
   * The same product_list id that ProductFragmentBinding looks up, here resolved inside this
   * layout's tree.
   */
  @NonNull
  public final RecyclerView productList;

  /**
   * The same series_list id that SeriesFragmentBinding uses, resolved under this root.
   */
  @NonNull
  public final RecyclerView seriesList;

  public SeriesListFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView listEmpty, @NonNull RecyclerView productList, @NonNull RecyclerView seriesList) {
    this.rootView = rootView;
    this.listEmpty = listEmpty;
    this.productList = productList;
    this.seriesList = seriesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.series_list_fragment, parent, false);
    // Calling with true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order matters for the error only: if list_empty and series_list were both absent, list_empty
    // is reported and series_list is never searched.
    missingId: {
      id = R.id.list_empty;
      TextView listEmpty = ViewFinder.findChildView(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewFinder.findChildView(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.series_list;
      RecyclerView seriesList = ViewFinder.findChildView(rootView, id);
      if (seriesList == null) {
        break missingId;
      }

      // All three were found; the cast throws ClassCastException if the top element is not a
      // LinearLayout.
      return new SeriesListFragmentBinding((LinearLayout) rootView, listEmpty, productList, seriesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
