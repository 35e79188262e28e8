/*
 * Wraps the main layout by its root alone: inflate builds the tree and bind checks the root and
 * casts it to FrameLayout. There are no child views to resolve, so the only failures are a null
 * root or a root of another type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;

/**
 * Holds the views of layout main that the screen reads.
 */
public final class MainBinding implements HasRootView {
  @NonNull
  public final FrameLayout rootView;

  public MainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below rather than by the inflater, so bind always gets the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.main, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // This check is the only null guard, since no lookup touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new MainBinding((FrameLayout) rootView);
  }
}
