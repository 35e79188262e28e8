/*
 * Collects the views of the dialog_text_list layout under a LinearLayout root: an action button, a
 * ClearEditText search field, two TextViews, two FrameLayouts, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads produce the tree and pass it to bind, which can also
 * be called on an existing tree. bind resolves the eight IDs in order and throws a
 * NullPointerException naming the first one it cannot find. Only after all eight are found does it
 * build the binding, so every field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.widget.ClearEditText;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class SearchListBinding3 implements HasRootView {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView footerLabel;

  /**
   * Stores the views unchecked; bind is the path that guarantees they were all found.
   */
  public SearchListBinding3(@NonNull LinearLayout root, @NonNull MaterialButton actionButton,
      @NonNull ClearEditText searchInput, @NonNull TextView headerLabel,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView footerLabel) {
    this.root = root;
    this.actionButton = actionButton;
    this.searchInput = searchInput;
    this.headerLabel = headerLabel;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerLabel = footerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind receives the layout's own root; the
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.dialog_text_list, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding3 bind(@NonNull View rootView) {
    // id holds the view looked up last, named in the error if it is missing.
    int id;
    // Order decides which ID the error names; with both etSearch and tvTip missing, the second
    // lookup breaks out first and reports etSearch.
    missingId: {
      id = R.id.bhvAchieve;
      MaterialButton actionButton = ViewFinder.findChildView(rootView, R.id.bhvAchieve);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ClearEditText searchInput = ViewFinder.findChildView(rootView, R.id.etSearch);
      if (searchInput == null) {
        break missingId;
      }

      // layoutTip is read as a TextView for headerLabel, while tvTip at the end supplies
      // footerLabel.
      id = R.id.layoutTip;
      TextView headerLabel = ViewFinder.findChildView(rootView, R.id.layoutTip);
      if (headerLabel == null) {
        break missingId;
      }

      // layoutContainer and layoutLabView fill frameOne and frameTwo, in that order.
      id = R.id.layoutContainer;
      FrameLayout frameOne = ViewFinder.findChildView(rootView, R.id.layoutContainer);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.layoutLabView;
      FrameLayout frameTwo = ViewFinder.findChildView(rootView, R.id.layoutLabView);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, R.id.rvList);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewFinder.findChildView(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView footerLabel = ViewFinder.findChildView(rootView, R.id.tvTip);
      if (footerLabel == null) {
        break missingId;
      }

      // Even with all children present, the cast throws a ClassCastException if the root is not a
      // LinearLayout.
      return new SearchListBinding3((LinearLayout) rootView, actionButton, searchInput, headerLabel,
          frameOne, frameTwo, recyclerView, refreshLayout, footerLabel);
    }
    // getResourceName gives a package:type/entry name for the message, and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
