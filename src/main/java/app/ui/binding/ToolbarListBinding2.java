/*
 * Binds the common_image_text_row layout: an action button, a content FrameLayout, a RecyclerView,
 * a Toolbar and a title TextView, all found under a LinearLayout root. Both inflate overloads
 * create the tree and hand it to bind, which can also wrap an existing tree. bind looks up the
 * five IDs in order and throws a NullPointerException naming the first one missing, so no field of
 * a returned binding is null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class ToolbarListBinding2 implements HasRootView {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * Assigns the views without checks, in the order bind finds them.
   */
  public ToolbarListBinding2(@NonNull LinearLayout root, @NonNull MaterialButton actionButton,
      @NonNull FrameLayout contentFrame, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView titleView) {
    this.root = root;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's root, which bind requires; the
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.common_image_text_row, parent, false);
    // When attaching, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding2 bind(@NonNull View rootView) {
    // id holds the view looked up last, named in the error if it is missing.
    int id;
    // Each failed lookup breaks out with id set to that view; for example, a layout missing only
    // the list passes two lookups and reports R.id.list.
    missingId: {
      id = R.id.btnAction;
      MaterialButton actionButton = ViewFinder.findChildView(rootView, R.id.btnAction);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout contentFrame = ViewFinder.findChildView(rootView, R.id.layoutContainer);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, R.id.list);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildView(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewFinder.findChildView(rootView, R.id.tvTitle);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ToolbarListBinding2((LinearLayout) rootView, actionButton, contentFrame,
          recyclerView, toolbar, titleView);
    }
    // The numeric ID is turned into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
