/*
 * Turns an inflated form layout into one object with final references to a button, five text
 * inputs, a list, two text views, a frame, a footer row and the root. inflate inflates the layout
 * without attaching it, adds it to the parent on request and calls bind. bind resolves eleven ids
 * one after another and throws at the first that yields null, so either every field is set or no
 * binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.shop_tablet.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.view.HasRootView;
import app.view.ViewFinder;

import com.google.android.material.button.MaterialButton;

public final class MultiEditBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final EditText etOgNewCGram;

  /**
   * Parameters are positional and five of them are EditText, so a swapped argument in the call in
   * bind compiles yet wires fields to the wrong inputs. Adding a view means changing the field
   * list, this constructor and that call together.
   */
  public MultiEditBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull EditText emailInput,
      @NonNull EditText addressInput, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView summaryText, @NonNull FrameLayout container,
      @NonNull LinearLayout footer, @NonNull EditText etOgNewCGram) {
    this.rootView = rootView;
    this.button = button;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.container = container;
    this.footer = footer;
    this.etOgNewCGram = etOgNewCGram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427386, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Ids are checked in the order listed, so when several children are absent the error names the
    // earliest one in that order.
    missingId: {
      id = 2131230912;
      MaterialButton button = ViewFinder.findChildView(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131231081;
      EditText nameInput = ViewFinder.findChildView(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131231082;
      EditText phoneInput = ViewFinder.findChildView(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131231083;
      EditText emailInput = ViewFinder.findChildView(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131231084;
      EditText addressInput = ViewFinder.findChildView(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = 2131231652;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232036;
      TextView titleText = ViewFinder.findChildView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232037;
      TextView summaryText = ViewFinder.findChildView(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131232320;
      FrameLayout container = ViewFinder.findChildView(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131232321;
      LinearLayout footer = ViewFinder.findChildView(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.et_og_new_c_gram;
      EditText etOgNewCGram = ViewFinder.findChildView(rootView, id);
      if (etOgNewCGram == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and it runs only after all eleven lookups have
      // succeeded.
      return new MultiEditBinding((LinearLayout) rootView, button, nameInput, phoneInput, emailInput,
          addressInput, recyclerView, titleText, summaryText, container, footer, etOgNewCGram);
    }
    // getResourceName turns the failing numeric id into its resource name for the message, and
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
