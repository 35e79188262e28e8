/*
 * Binds a main screen layout whose root is a CoordinatorLayout. The layout holds a content area,
 * two recycler lists, a toolbar, five text views and a divider. inflate builds the layout and
 * hands its root to bind. bind looks up the ten children in a fixed order and builds the binding
 * only when all exist. Otherwise it throws with the name of the first missing ID. The binding
 * keeps no state beyond these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class MainScreenBinding implements HasRootView {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondaryList;

  /**
   * The field type is the AndroidX Toolbar imported here, not the platform widget of the same
   * name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View dividerView;

  /**
   * The root is a CoordinatorLayout, unlike the LinearLayout or FrameLayout roots used by the
   * other bindings here. getRoot returns that type.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Parameters list the root first and then the children in lookup order. Keep the call in bind
   * aligned with this order when adding a view.
   */
  public MainScreenBinding(@NonNull CoordinatorLayout root, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondaryList,
      @NonNull Toolbar toolbar, @NonNull TextView nameText, @NonNull TextView emailText,
      @NonNull TextView phoneText, @NonNull TextView addressText, @NonNull TextView statusText,
      @NonNull View dividerView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.secondaryList = secondaryList;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.statusText = statusText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The root is
    // attached by hand afterwards, and only when asked.
    View root = inflater.inflate(2131427377, parent, false);
    // When this is true, the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Each lookup sets id first. A break then leaves the failed ID in id for the message below.
      id = 2131231389;
      LinearLayout contentLayout = ViewFinder.findChildView(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231630;
      // The two RecyclerViews use separate IDs and separate checks. Either one missing stops the
      // bind, and the first of the two missing is the one reported.
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231632;
      RecyclerView secondaryList = ViewFinder.findChildView(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = 2131231875;
      Toolbar toolbar = ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131231877;
      TextView nameText = ViewFinder.findChildView(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131231911;
      TextView emailText = ViewFinder.findChildView(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = 2131231945;
      TextView phoneText = ViewFinder.findChildView(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131231965;
      TextView addressText = ViewFinder.findChildView(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131232119;
      TextView statusText = ViewFinder.findChildView(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The divider is held as a plain View, so any view class under this ID satisfies the check.
      id = 2131232272;
      View dividerView = ViewFinder.findChildView(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs after all ten children were found. A root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new MainScreenBinding((CoordinatorLayout) rootView, contentLayout, recyclerView,
          secondaryList, toolbar, nameText, emailText, phoneText, addressText, statusText,
          dividerView);
    }
    // This line is reached only through a break. The resource name gives the package, type and
    // entry of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
