/*
 * Binds a layout holding a button, three labels and a checkbox into one object with final fields.
 * inflate builds the view detached, adds it to the parent only when asked, and hands it to bind.
 * bind resolves the five children in declaration order and throws a NullPointerException carrying
 * the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.HasRootView;
import app.view.ViewFinder;

import com.google.android.material.button.MaterialButton;

public final class CheckBoxTextBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final CheckBox checkbox;

  public CheckBoxTextBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.button = button;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that attaching happens only through the explicit addView
    // below, and the returned root is the inflated view, not the parent.
    View root = inflater.inflate(2131427360, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // When a lookup fails, id still holds that lookup's id, which is what the message below
    // resolves.
    missingId: {
      id = 2131230889;
      MaterialButton button = ViewFinder.findChildView(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131231931;
      TextView labelOne = ViewFinder.findChildView(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131231932;
      TextView labelTwo = ViewFinder.findChildView(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131231933;
      TextView labelThree = ViewFinder.findChildView(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131231935;
      CheckBox checkbox = ViewFinder.findChildView(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Arguments are positional and three of them are TextViews, so swapping labelOne, labelTwo
      // or labelThree here would still compile and silently mislabel the fields.
      return new CheckBoxTextBinding((LinearLayout) rootView, button, labelOne, labelTwo,
          labelThree, checkbox);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know, and
    // that exception would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
