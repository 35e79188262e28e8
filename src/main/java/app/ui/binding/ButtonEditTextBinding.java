/*
 * Gives typed, final references to six child widgets of one inflated layout, so callers read
 * fields instead of searching the tree. Both inflate overloads inflate the layout without
 * attaching it, add the root to the parent only on request, and pass it to bind. bind looks up
 * each child in a fixed order and either builds the binding or throws, naming the first id it
 * could not resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.HasRootView;
import app.view.ViewFinder;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;

public final class ButtonEditTextBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final EditText etNote;

  public ButtonEditTextBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull EditText input, @NonNull TextView label, @NonNull TextView tvGuide, @NonNull EditText etNote) {
    this.rootView = rootView;
    this.button = button;
    this.input = input;
    this.label = label;
    this.tvGuide = tvGuide;
    this.etNote = etNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(2131427359, parent, false);
    // Attaching needs a non-null parent; with a null parent and true, addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Only the first absent child is reported, because the block is left at the first null lookup
    // even if later lookups would also fail.
    missingId: {
      id = 2131230885;
      MaterialButton button = ViewFinder.findChildView(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131231068;
      EditText input = ViewFinder.findChildView(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = 2131231930;
      TextView label = ViewFinder.findChildView(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewFinder.findChildView(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewFinder.findChildView(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws a ClassCastException after
      // every lookup has succeeded.
      return new ButtonEditTextBinding((LinearLayout) rootView, button, input, label, tvGuide, etNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
