/*
 * Binds a frame layout that holds a content frame, a progress bar and an error frame, following
 * the same inflate-then-bind flow. bind looks up three children by ID. containerFrame is not
 * looked up: it is the root itself, so containerFrame and rootFrame refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class LoadingFrameBinding implements HasRootView {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final FrameLayout rootFrame;

  public LoadingFrameBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout contentFrame,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout containerFrame,
      @NonNull FrameLayout errorFrame) {
    this.rootFrame = rootFrame;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.containerFrame = containerFrame;
    this.errorFrame = errorFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static LoadingFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFrameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // This content ID comes from the Material library's R class imported in this file, not from
      // the app's. The child must carry that library ID.
      id = R.id.content;
      FrameLayout contentFrame = ViewFinder.findChildView(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131231394;
      ProgressBar progressBar = ViewFinder.findChildView(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This step has no lookup and no break. The root is cast to FrameLayout, so a root of
      // another type throws ClassCastException here, before errorFrame is searched.
      FrameLayout containerFrame = (FrameLayout) rootView;

      id = 2131232311;
      FrameLayout errorFrame = ViewFinder.findChildView(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }

      return new LoadingFrameBinding((FrameLayout) rootView, contentFrame, progressBar,
          containerFrame, errorFrame);
    }
    // id holds the last value assigned before the break. Because the containerFrame step sets no
    // ID, a failure at errorFrame still reports errorFrame's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
