/*
 * Binds a login form layout: text inputs with clear or toggle icons, a remember checkbox, action
 * and footer areas, a logo and a progress bar. inflate builds the layout and calls bind. bind
 * checks 18 child IDs in a fixed order and throws, naming the first one missing. buttonContainer
 * is not looked up but taken as the root, so it aliases root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class LoginFormBinding implements HasRootView {
  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final FrameLayout passwordContainer;

  /**
   * The three input fields use Material's TextInputEditText. The views under their IDs must be of
   * that class, not a plain EditText.
   */
  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final ImageView usernameClearIcon;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ImageView passwordToggleIcon;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final ImageView codeClearIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout root;

  /**
   * The parameter order differs from the field order. The root comes first, followed by the views
   * in the order bind finds them.
   */
  public LoginFormBinding(@NonNull LinearLayout root, @NonNull CheckBox rememberCheckBox,
      @NonNull TextView forgotText, @NonNull FrameLayout passwordContainer,
      @NonNull TextInputEditText usernameInput, @NonNull ImageView usernameClearIcon,
      @NonNull TextInputEditText passwordInput, @NonNull ImageView passwordToggleIcon,
      @NonNull TextInputEditText codeInput, @NonNull ImageView codeClearIcon,
      @NonNull ImageView clearIcon, @NonNull LinearLayout actionsLayout,
      @NonNull ImageView logoImage, @NonNull TextView signUpText, @NonNull ProgressBar loadingBar,
      @NonNull LinearLayout buttonContainer, @NonNull TextView helpText,
      @NonNull TextView versionText, @NonNull LinearLayout footerLayout) {
    this.root = root;
    this.rememberCheckBox = rememberCheckBox;
    this.forgotText = forgotText;
    this.passwordContainer = passwordContainer;
    this.usernameInput = usernameInput;
    this.usernameClearIcon = usernameClearIcon;
    this.passwordInput = passwordInput;
    this.passwordToggleIcon = passwordToggleIcon;
    this.codeInput = codeInput;
    this.codeClearIcon = codeClearIcon;
    this.clearIcon = clearIcon;
    this.actionsLayout = actionsLayout;
    this.logoImage = logoImage;
    this.signUpText = signUpText;
    this.loadingBar = loadingBar;
    this.buttonContainer = buttonContainer;
    this.helpText = helpText;
    this.versionText = versionText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131427378, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // If this first lookup fails, none of the other IDs are tried, and this ID appears in the
      // exception.
      id = 2131230957;
      CheckBox rememberCheckBox = ViewFinder.findChildView(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = 2131231395;
      TextView forgotText = ViewFinder.findChildView(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      id = 2131231396;
      FrameLayout passwordContainer = ViewFinder.findChildView(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      // The input and icon IDs are looked up in sequence, each input followed by its icon. Which
      // ID gets reported therefore depends on this order.
      id = 2131231397;
      TextInputEditText usernameInput = ViewFinder.findChildView(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = 2131231398;
      ImageView usernameClearIcon = ViewFinder.findChildView(rootView, id);
      if (usernameClearIcon == null) {
        break missingId;
      }

      id = 2131231399;
      TextInputEditText passwordInput = ViewFinder.findChildView(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131231400;
      ImageView passwordToggleIcon = ViewFinder.findChildView(rootView, id);
      if (passwordToggleIcon == null) {
        break missingId;
      }

      id = 2131231401;
      TextInputEditText codeInput = ViewFinder.findChildView(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = 2131231402;
      ImageView codeClearIcon = ViewFinder.findChildView(rootView, id);
      if (codeClearIcon == null) {
        break missingId;
      }

      id = 2131231403;
      ImageView clearIcon = ViewFinder.findChildView(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131231404;
      LinearLayout actionsLayout = ViewFinder.findChildView(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = 2131231405;
      ImageView logoImage = ViewFinder.findChildView(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131231406;
      TextView signUpText = ViewFinder.findChildView(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      id = 2131231407;
      ProgressBar loadingBar = ViewFinder.findChildView(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // No search happens here. The root cast to LinearLayout becomes buttonContainer, so root and
      // buttonContainer are one object. A non-LinearLayout root throws ClassCastException before
      // the remaining three lookups run.
      LinearLayout buttonContainer = (LinearLayout) rootView;

      // id is reassigned here. id is not touched by the cast step, so the ID reported is never a
      // stale one from the earlier lookups.
      id = 2131231981;
      TextView helpText = ViewFinder.findChildView(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = 2131231982;
      TextView versionText = ViewFinder.findChildView(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = 2131232312;
      LinearLayout footerLayout = ViewFinder.findChildView(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as buttonContainer. Layout changes made
      // through either field affect the same view.
      return new LoginFormBinding((LinearLayout) rootView, rememberCheckBox, forgotText,
          passwordContainer, usernameInput, usernameClearIcon, passwordInput, passwordToggleIcon,
          codeInput, codeClearIcon, clearIcon, actionsLayout, logoImage, signUpText, loadingBar,
          buttonContainer, helpText, versionText, footerLayout);
    }
    // getResourceName gives the full resource name of the failed ID. It throws
    // Resources.NotFoundException if the root's resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
