/*
 * Binds a profile form layout to typed fields: a content frame, an avatar image, six radio buttons
 * and their role group, and three text views. inflate builds the layout and calls bind. bind
 * searches for 12 children by ID in a fixed order. It returns a binding only when every one is
 * found, and otherwise throws with the name of the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.talvonia.shop_tablet.widget.RoundImageView;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class ProfileFormBinding implements HasRootView {
  /**
   * RoundImageView is an app widget class. The view under its ID must be of that class.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final RadioButton genderMaleRadio;

  @NonNull
  public final RadioButton genderFemaleRadio;

  @NonNull
  public final RadioButton roleAdminRadio;

  @NonNull
  public final RadioButton roleUserRadio;

  @NonNull
  public final RadioGroup roleGroup;

  @NonNull
  public final RadioButton statusActiveRadio;

  @NonNull
  public final RadioButton statusInactiveRadio;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The root is a LinearLayout, but its field is declared last. The constructor still takes it
   * first.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The parameter order follows bind's lookup order after the root. contentFrame comes second
   * because it is the first child searched.
   */
  public ProfileFormBinding(@NonNull LinearLayout root, @NonNull FrameLayout contentFrame,
      @NonNull RoundImageView avatarImage, @NonNull RadioButton genderMaleRadio,
      @NonNull RadioButton genderFemaleRadio, @NonNull RadioButton roleAdminRadio,
      @NonNull RadioButton roleUserRadio, @NonNull RadioGroup roleGroup,
      @NonNull RadioButton statusActiveRadio, @NonNull RadioButton statusInactiveRadio,
      @NonNull TextView nameText, @NonNull TextView phoneText, @NonNull TextView addressText) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.avatarImage = avatarImage;
    this.genderMaleRadio = genderMaleRadio;
    this.genderFemaleRadio = genderFemaleRadio;
    this.roleAdminRadio = roleAdminRadio;
    this.roleUserRadio = roleUserRadio;
    this.roleGroup = roleGroup;
    this.statusActiveRadio = statusActiveRadio;
    this.statusInactiveRadio = statusInactiveRadio;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the root its layout params. Attaching is done by addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131427447, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFormBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // R in this file is the Material library's R class. The content ID is therefore that
      // library's ID, not one declared by the app.
      id = R.id.content;
      FrameLayout contentFrame = ViewFinder.findChildView(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // If contentFrame was found but the avatar is missing, id now holds the avatar's ID, and
      // that is what the exception names.
      id = 2131231458;
      RoundImageView avatarImage = ViewFinder.findChildView(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131231462;
      // Each radio button is found on its own. The binding keeps no group field for the gender or
      // status pairs, so any grouping of those buttons lives only in the layout.
      RadioButton genderMaleRadio = ViewFinder.findChildView(rootView, id);
      if (genderMaleRadio == null) {
        break missingId;
      }

      id = 2131231463;
      RadioButton genderFemaleRadio = ViewFinder.findChildView(rootView, id);
      if (genderFemaleRadio == null) {
        break missingId;
      }

      id = 2131231464;
      RadioButton roleAdminRadio = ViewFinder.findChildView(rootView, id);
      if (roleAdminRadio == null) {
        break missingId;
      }

      id = 2131231465;
      RadioButton roleUserRadio = ViewFinder.findChildView(rootView, id);
      if (roleUserRadio == null) {
        break missingId;
      }

      id = 2131231466;
      // roleGroup is looked up after both role radios. A layout missing the group and a radio
      // reports the radio first.
      RadioGroup roleGroup = ViewFinder.findChildView(rootView, id);
      if (roleGroup == null) {
        break missingId;
      }

      id = 2131231467;
      RadioButton statusActiveRadio = ViewFinder.findChildView(rootView, id);
      if (statusActiveRadio == null) {
        break missingId;
      }

      id = 2131231468;
      RadioButton statusInactiveRadio = ViewFinder.findChildView(rootView, id);
      if (statusInactiveRadio == null) {
        break missingId;
      }

      id = 2131231484;
      TextView nameText = ViewFinder.findChildView(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131231489;
      TextView phoneText = ViewFinder.findChildView(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // This is the last lookup. Only after it succeeds is the root cast and the binding built.
      id = 2131231877;
      TextView addressText = ViewFinder.findChildView(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException if the root is another
      // type. That check happens only after all 12 children were found.
      return new ProfileFormBinding((LinearLayout) rootView, contentFrame, avatarImage,
          genderMaleRadio, genderFemaleRadio, roleAdminRadio, roleUserRadio, roleGroup,
          statusActiveRadio, statusInactiveRadio, nameText, phoneText, addressText);
    }
    // getResourceName throws Resources.NotFoundException if the failed ID is unknown to the root's
    // resources. In that case the missing-view exception below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
