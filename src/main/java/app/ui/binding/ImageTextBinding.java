/*
 * Binds a LinearLayout root to six direct widget references plus a nested binding for an included
 * sub-layout. inflate inflates the layout detached, attaches it on request and calls bind. bind
 * checks each required id in order and throws at the first that is missing. Only after that does
 * it build a SimpleTextBinding from the included view, so the nested binding is never created for
 * a layout that failed its own checks.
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

import app.view.HasRootView;
import app.view.ViewFinder;

import com.google.android.material.R;
import com.talvonia.shop_tablet.widget.ClearEditText;

public final class ImageTextBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds a binding for the included sub-layout, not a View, so its root and children are reached
   * through this object.
   */
  @NonNull
  public final SimpleTextBinding included;

  public ImageTextBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ClearEditText searchInput, @NonNull ImageView icon, @NonNull View divider,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull SimpleTextBinding included) {
    this.rootView = rootView;
    this.container = container;
    this.searchInput = searchInput;
    this.icon = icon;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.included = included;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427456, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // R here is the Material components R class, so this id is the one that library defines.
      id = R.id.content;
      FrameLayout container = ViewFinder.findChildView(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231095;
      ClearEditText searchInput = ViewFinder.findChildView(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131231363;
      ImageView icon = ViewFinder.findChildView(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231584;
      // Typed as a plain View, so any view class under this id is accepted.
      View divider = ViewFinder.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131232160;
      TextView title = ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131232164;
      TextView subtitle = ViewFinder.findChildView(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131232382;
      // Looked up as a plain View because it only serves as the root handed to
      // SimpleTextBinding.bind in the next step.
      View included = ViewFinder.findChildView(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Any exception SimpleTextBinding.bind throws propagates unchanged, since nothing here
      // catches it and the handler below covers only the breaks.
      SimpleTextBinding binding_included = SimpleTextBinding.bind(included);

      return new ImageTextBinding((LinearLayout) rootView, container, searchInput, icon, divider,
          title, subtitle, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
