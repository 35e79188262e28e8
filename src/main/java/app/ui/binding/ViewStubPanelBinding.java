/*
 * Binds a layout that has a button, three ViewStub placeholders and a message text into final
 * fields. inflate inflates the layout detached, adds it to the parent on request and calls bind.
 * bind looks up the five children in order and throws at the first missing id, naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.HasRootView;
import app.view.ViewFinder;

import com.google.android.material.button.MaterialButton;

public final class ViewStubPanelBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Holds the stub itself. Once ViewStub.inflate() replaces the stub in the hierarchy, this field
   * still points at the detached stub, so use the view that inflate() returns.
   */
  @NonNull
  public final ViewStub stubOne;

  @NonNull
  public final ViewStub stubTwo;

  @NonNull
  public final ViewStub stubThree;

  @NonNull
  public final TextView message;

  public ViewStubPanelBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull ViewStub stubOne, @NonNull ViewStub stubTwo, @NonNull ViewStub stubThree,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.stubOne = stubOne;
    this.stubTwo = stubTwo;
    this.stubThree = stubThree;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427412, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131230942;
      MaterialButton button = ViewFinder.findChildView(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131231792;
      ViewStub stubOne = ViewFinder.findChildView(rootView, id);
      if (stubOne == null) {
        break missingId;
      }

      id = 2131231793;
      ViewStub stubTwo = ViewFinder.findChildView(rootView, id);
      if (stubTwo == null) {
        break missingId;
      }

      id = 2131231794;
      ViewStub stubThree = ViewFinder.findChildView(rootView, id);
      if (stubThree == null) {
        break missingId;
      }

      id = 2131232219;
      TextView message = ViewFinder.findChildView(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, and the root must be a LinearLayout for the
      // cast.
      return new ViewStubPanelBinding((LinearLayout) rootView, button, stubOne, stubTwo, stubThree,
          message);
    }
    // Resolves the failing id to its name for the message; an unknown id makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
