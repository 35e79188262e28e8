/*
 * Resolves the eight required children of a LinearLayout-rooted panel, a MaterialButton, an
 * ImageView, a FrameLayout, a RecyclerView and four TextViews including listEmpty, into final
 * fields. inflate inflates the layout and calls bind, and bind can also take an existing tree; it
 * constructs the binding only once all eight views are found.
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

import com.google.android.material.button.MaterialButton;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class ImagePanelBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Must be a TextView; the assignment in bind throws ClassCastException if the layout has another
   * view type at list_empty.
   */
  @NonNull
  public final TextView listEmpty;

  public ImagePanelBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView imageView, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView listEmpty) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.listEmpty = listEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the panel's root, not the parent, for bind to
    // search.
    View root = inflater.inflate(2131427410, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePanelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks to the exception with id left at that view; for example, a missing
    // list_empty after seven successful lookups leaves id equal to R.id.list_empty.
    missingId: {
      id = 2131230949;
      MaterialButton button = ViewFinder.findChildView(rootView, 2131230949);
      if (button == null) {
        break missingId;
      }

      // This ID value is also looked up by FilterScreenBinding and SearchBarBinding; each binding
      // passes only its own root to findChildView.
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

      id = 2131231678;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, 2131231678);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232248;
      TextView textView1 = ViewFinder.findChildView(rootView, 2131232248);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131232249;
      TextView textView2 = ViewFinder.findChildView(rootView, 2131232249);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232250;
      TextView textView3 = ViewFinder.findChildView(rootView, 2131232250);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.list_empty;
      TextView listEmpty = ViewFinder.findChildView(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      // Only reached when all eight views were found; the cast needs a LinearLayout root.
      return new ImagePanelBinding((LinearLayout) rootView, button, imageView, frameLayout,
          recyclerView, textView1, textView2, textView3, listEmpty);
    }
    // Reached only through a break, so the resolved name is always that of the view that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
