/*
 * Gives typed access to eight child views of a LinearLayout-rooted layout: a SwipeRefreshLayout, a
 * RecyclerView, a MaterialButton, two FrameLayouts and three TextViews. inflate creates the tree
 * and delegates to bind, which finds each child by ID in a fixed order. An instance comes back
 * only when all eight are present; otherwise bind throws, naming the first ID that was missing.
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
import app.view.HasRootView;
import app.view.ViewFinder;

import com.google.android.material.button.MaterialButton;

public final class RecyclerRefreshBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final MaterialButton materialButton;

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
   * Assigns the arguments unchecked; the non-null guarantee for each field comes from bind's
   * lookups, not from this constructor.
   */
  public RecyclerRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull MaterialButton materialButton,
      @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.materialButton = materialButton;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a container, and the caller
    // is responsible for adding it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attachToParent true with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(2131427470, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRefreshBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out of this block with id still naming that lookup, which skips the
    // constructor call and reaches the throw below.
    missingId: {
      id = 2131230893;
      TextView textView1 = ViewFinder.findChildView(rootView, 2131230893);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131230951;
      MaterialButton materialButton = ViewFinder.findChildView(rootView, 2131230951);
      if (materialButton == null) {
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

      id = 2131231676;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, 2131231676);
      if (recyclerView == null) {
        break missingId;
      }

      // Both scrolling views are required separately; the order here only decides which one is
      // reported when both are missing.
      id = 2131231798;
      SwipeRefreshLayout swipeRefreshLayout = ViewFinder.findChildView(rootView, 2131231798);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131232218;
      TextView textView2 = ViewFinder.findChildView(rootView, 2131232218);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232219;
      TextView textView3 = ViewFinder.findChildView(rootView, 2131232219);
      if (textView3 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout once all lookups have passed; a root of another type throws
      // ClassCastException here.
      return new RecyclerRefreshBinding((LinearLayout) rootView, textView1,
          materialButton, frameLayout1, frameLayout2, recyclerView, swipeRefreshLayout, textView2,
          textView3);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
