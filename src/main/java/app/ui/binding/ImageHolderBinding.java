/*
 * Binds a LinearLayout root that has a single required image child. inflate inflates the layout
 * detached, attaches it on request and calls bind, which returns the binding or throws, naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class ImageHolderBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  public ImageHolderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(2131427413, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131231771;
      AppCompatImageView image = ViewFinder.findChildView(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Only one child is required, but the root must still be a LinearLayout for this cast to
      // succeed.
      return new ImageHolderBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
