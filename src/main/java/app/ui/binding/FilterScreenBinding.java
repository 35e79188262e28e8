/*
 * Holds the thirteen required children of a LinearLayout-rooted screen, including custom
 * ClearEditText, FilterGroup and FilterView widgets, a RecyclerView and a SwipeRefreshLayout.
 * inflate builds the layout and passes its root to bind; bind resolves each child by ID in a fixed
 * order and then either constructs the binding or throws naming the first missing view. The fields
 * are final, so a binding stays tied to the tree it was built from, and getRoot returns that
 * tree's root.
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

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.widget.ClearEditText;
import com.talvonia.shop_tablet.widget.FilterGroup;
import com.talvonia.shop_tablet.widget.FilterView;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class FilterScreenBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final FilterGroup filterGroup;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final FilterView filterView1;

  @NonNull
  public final FilterView filterView2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Assigns arguments in order; since several share a type (two FilterViews, two FrameLayouts,
   * three TextViews), a reordered call compiles and binds views to the wrong fields.
   */
  public FilterScreenBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull ClearEditText clearEditText, @NonNull FilterGroup filterGroup,
      @NonNull TextView textView1, @NonNull FilterView filterView1,
      @NonNull FilterView filterView2, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.button = button;
    this.clearEditText = clearEditText;
    this.filterGroup = filterGroup;
    this.textView1 = textView1;
    this.filterView1 = filterView1;
    this.filterView2 = filterView2;
    this.imageView = imageView;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are ignored and nothing is attached; the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout parameters while
    // inflate still returns the root for bind.
    View root = inflater.inflate(2131427455, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // If, for example, the SwipeRefreshLayout lookup returns null, the break skips the two
    // remaining TextView lookups and the return, leaving id at the SwipeRefreshLayout's value for
    // the message.
    missingId: {
      id = 2131230924;
      MaterialButton button = ViewFinder.findChildView(rootView, 2131230924);
      if (button == null) {
        break missingId;
      }

      id = 2131231091;
      // The custom types are checked by the assignment: a view of another class at this ID throws
      // ClassCastException rather than being reported as missing.
      ClearEditText clearEditText = ViewFinder.findChildView(rootView, 2131231091);
      if (clearEditText == null) {
        break missingId;
      }

      id = 2131231138;
      FilterGroup filterGroup = ViewFinder.findChildView(rootView, 2131231138);
      if (filterGroup == null) {
        break missingId;
      }

      id = 2131231143;
      TextView textView1 = ViewFinder.findChildView(rootView, 2131231143);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231144;
      FilterView filterView1 = ViewFinder.findChildView(rootView, 2131231144);
      if (filterView1 == null) {
        break missingId;
      }

      id = 2131231145;
      FilterView filterView2 = ViewFinder.findChildView(rootView, 2131231145);
      if (filterView2 == null) {
        break missingId;
      }

      id = 2131231367;
      ImageView imageView = ViewFinder.findChildView(rootView, 2131231367);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231386;
      FrameLayout frameLayout1 = ViewFinder.findChildView(rootView, 2131231386);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = 2131231388;
      FrameLayout frameLayout2 = ViewFinder.findChildView(rootView, 2131231388);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = 2131231656;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, 2131231656);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231799;
      SwipeRefreshLayout swipeRefreshLayout = ViewFinder.findChildView(rootView, 2131231799);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131232096;
      TextView textView2 = ViewFinder.findChildView(rootView, 2131232096);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232097;
      TextView textView3 = ViewFinder.findChildView(rootView, 2131232097);
      if (textView3 == null) {
        break missingId;
      }

      // Every local is non-null here, because each was checked before control could reach this
      // line.
      return new FilterScreenBinding((LinearLayout) rootView, button, clearEditText, filterGroup,
          textView1, filterView1, filterView2, imageView, frameLayout1, frameLayout2, recyclerView,
          swipeRefreshLayout, textView2, textView3);
    }
    // id is definitely assigned here, since every break out of the block follows an assignment;
    // that is why this read compiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
