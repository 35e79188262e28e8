/*
 * Gives typed access to fourteen child views of one layout whose root is a LinearLayout. Either
 * inflate method creates the tree and passes its root to bind, or bind can be called on a tree
 * inflated elsewhere. bind resolves every child by ID before the constructor runs, so an instance
 * returned by bind holds a found view in every field. The fields are final, so these references
 * stay fixed for the life of the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.view.HasRootView;
import app.view.ViewFinder;

import com.talvonia.shop_tablet.widget.ClearEditText;
import com.talvonia.shop_tablet.widget.FilterGroup;
import com.talvonia.shop_tablet.widget.FilterView;

public final class FilterListBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final FilterGroup filterGroup;

  @NonNull
  public final FilterView filterView1;

  @NonNull
  public final FilterView filterView2;

  @NonNull
  public final FilterView filterView3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Stores each argument as given and checks none of them; bind is the route that guarantees each
   * one was actually found.
   */
  public FilterListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText clearEditText, @NonNull FilterGroup filterGroup,
      @NonNull FilterView filterView1, @NonNull FilterView filterView2,
      @NonNull FilterView filterView3, @NonNull TextView textView1,
      @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.clearEditText = clearEditText;
    this.filterGroup = filterGroup;
    this.filterView1 = filterView1;
    this.filterView2 = filterView2;
    this.filterView3 = filterView3;
    this.textView1 = textView1;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters from a parent and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. The root is attached before bind runs, so if bind then throws for a
    // missing view, the root stays added to the parent.
    View root = inflater.inflate(2131427445, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; the
    // block's last statement returns, so the error path runs only after a break.
    missingId: {
      // id is set before each lookup so that after a break it names the lookup that failed; for
      // example, if the FilterGroup lookup returns null, id still holds 2131231137 and that ID is
      // the one reported.
      id = 2131231078;
      ClearEditText clearEditText = ViewFinder.findChildView(rootView, 2131231078);
      if (clearEditText == null) {
        break missingId;
      }

      id = 2131231137;
      FilterGroup filterGroup = ViewFinder.findChildView(rootView, 2131231137);
      if (filterGroup == null) {
        break missingId;
      }

      id = 2131231139;
      FilterView filterView1 = ViewFinder.findChildView(rootView, 2131231139);
      if (filterView1 == null) {
        break missingId;
      }

      id = 2131231140;
      FilterView filterView2 = ViewFinder.findChildView(rootView, 2131231140);
      if (filterView2 == null) {
        break missingId;
      }

      id = 2131231141;
      FilterView filterView3 = ViewFinder.findChildView(rootView, 2131231141);
      if (filterView3 == null) {
        break missingId;
      }

      id = 2131231148;
      TextView textView1 = ViewFinder.findChildView(rootView, 2131231148);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231290;
      FrameLayout frameLayout1 = ViewFinder.findChildView(rootView, 2131231290);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = 2131231291;
      FrameLayout frameLayout2 = ViewFinder.findChildView(rootView, 2131231291);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = 2131231367;
      ImageView imageView = ViewFinder.findChildView(rootView, 2131231367);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231642;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, 2131231642);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231799;
      SwipeRefreshLayout swipeRefreshLayout = ViewFinder.findChildView(rootView, 2131231799);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131231971;
      TextView textView2 = ViewFinder.findChildView(rootView, 2131231971);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231975;
      TextView textView3 = ViewFinder.findChildView(rootView, 2131231975);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231978;
      TextView textView4 = ViewFinder.findChildView(rootView, 2131231978);
      if (textView4 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all fourteen lookups succeed, and it throws
      // ClassCastException if the root is some other view type.
      return new FilterListBinding((LinearLayout) rootView, clearEditText,
          filterGroup, filterView1, filterView2, filterView3, textView1, frameLayout1, frameLayout2,
          imageView, recyclerView, swipeRefreshLayout, textView2, textView3, textView4);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; an ID
    // the resources do not know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name, so a layout that
    // drops a required ID fails here, at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
