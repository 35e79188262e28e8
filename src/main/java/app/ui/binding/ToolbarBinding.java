/*
 * Works on a view tree inflated elsewhere: bind casts the root to Toolbar and resolves its one
 * required TextView before building the holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import app.view.HasRootView;
import app.view.ViewFinder;

public final class ToolbarBinding implements HasRootView {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView textView;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar, @NonNull TextView textView) {
    this.rootView = rootView;
    // bind passes the cast root for both rootView and toolbar, so toolbar2 refers to the same
    // Toolbar as rootView.
    this.toolbar2 = toolbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a Toolbar, before any child lookup
    // happens.
    final Toolbar toolbar = (Toolbar)rootView;

    final int textViewId = 2131231877;
    final TextView textView = ViewFinder.findChildView(rootView, textViewId);
    // With only one lookup that can fail, the missing view is reported directly, without the
    // labeled-block pattern.
    if (textView == null) {
      final String missingId = rootView.getResources().getResourceName(textViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarBinding((Toolbar)rootView, toolbar, textView);
  }
}
