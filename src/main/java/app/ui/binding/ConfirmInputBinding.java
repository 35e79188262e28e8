/*
 * Holds the confirm button, input field, toolbar and title view of the dialog_input layout under
 * its LinearLayout root. Both inflate overloads end in bind, and bind can also wrap an existing
 * tree. bind checks the four IDs in order and throws a NullPointerException naming the first one
 * not found, so a returned binding never holds a null view.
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
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class ConfirmInputBinding implements HasRootView {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * Assigns the views without validation; only bind ensures that they are present.
   */
  public ConfirmInputBinding(@NonNull LinearLayout root, @NonNull MaterialButton confirmButton,
      @NonNull EditText inputField, @NonNull Toolbar toolbar, @NonNull TextView titleView) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.inputField = inputField;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attaching is done separately, so bind receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmInputBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, named in the error if it is missing.
    int id;
    // A break from this block reaches the error below; for example, a layout without a toolbar
    // passes the first two lookups and reports R.id.toolbar.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton confirmButton = ViewFinder.findChildView(rootView, R.id.btnConfirm);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewFinder.findChildView(rootView, R.id.inputField);
      if (inputField == null) {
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

      // The root is cast to LinearLayout, so any other root type fails here with a
      // ClassCastException.
      return new ConfirmInputBinding((LinearLayout) rootView, confirmButton, inputField, toolbar,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
