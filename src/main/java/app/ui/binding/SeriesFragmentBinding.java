/*
 * Binds the series_fragment layout to two fields: its FrameLayout root and the series list.
 * inflate passes the new root to bind, which resolves series_list by id and casts the root. If the
 * list is not found, bind throws a NullPointerException with the id's resource name.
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
 * Holds the views of layout series_fragment that the screen reads.
 */
public final class SeriesFragmentBinding implements HasRootView {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by the series_list id, which SeriesListFragmentBinding also uses within its own layout.
   */
  @NonNull
  public final RecyclerView seriesList;

  public SeriesFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView seriesList) {
    this.rootView = rootView;
    this.seriesList = seriesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.series_fragment, parent, false);
    // Needs a non-null parent when attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The only lookup sets id first, so a null result leaves series_list as the name to report.
    missingId: {
      id = R.id.series_list;
      RecyclerView seriesList = ViewFinder.findChildView(rootView, id);
      if (seriesList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new SeriesFragmentBinding((FrameLayout) rootView, seriesList);
    }
    // getResourceName gives the package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
