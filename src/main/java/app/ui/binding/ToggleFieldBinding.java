/*
 * Holds the nine required children of a LinearLayout-rooted layout: a custom ToggleClickView, four
 * EditTexts, three TextViews and a FlexboxLayout. inflate creates the layout and passes the root
 * to bind, which looks each child up by ID and constructs the binding only when all are present;
 * otherwise it throws with the first missing view's resource name.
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

import com.google.android.flexbox.FlexboxLayout;
import com.talvonia.shop_tablet.widget.ToggleClickView;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class ToggleFieldBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToggleClickView toggleClickView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * bind only requires the view at this ID to be a FlexboxLayout; it checks nothing about the
   * children inside it.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  /**
   * Four EditText and three TextView parameters mean a reordered call still compiles, so keep this
   * order in step with bind's final constructor call.
   */
  public ToggleFieldBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleClickView toggleClickView, @NonNull EditText editText1,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull FlexboxLayout flexboxLayout, @NonNull EditText editText2,
      @NonNull EditText editText3, @NonNull EditText editText4) {
    this.rootView = rootView;
    this.toggleClickView = toggleClickView;
    this.editText1 = editText1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.flexboxLayout = flexboxLayout;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachToRoot false keeps the returned
    // view the root that bind expects.
    View root = inflater.inflate(2131427384, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleFieldBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // For example, a missing FlexboxLayout ends the block at the sixth lookup, skipping the three
    // EditTexts after it, and id names the FlexboxLayout in the exception.
    missingId: {
      id = 2131231411;
      // A view of any class other than ToggleClickView at this ID throws ClassCastException on
      // assignment instead of counting as missing.
      ToggleClickView toggleClickView = ViewFinder.findChildView(rootView, 2131231411);
      if (toggleClickView == null) {
        break missingId;
      }

      id = 2131231470;
      EditText editText1 = ViewFinder.findChildView(rootView, 2131231470);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131231471;
      TextView textView1 = ViewFinder.findChildView(rootView, 2131231471);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231472;
      TextView textView2 = ViewFinder.findChildView(rootView, 2131231472);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231473;
      TextView textView3 = ViewFinder.findChildView(rootView, 2131231473);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231474;
      FlexboxLayout flexboxLayout = ViewFinder.findChildView(rootView, 2131231474);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = 2131231475;
      EditText editText2 = ViewFinder.findChildView(rootView, 2131231475);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131231476;
      EditText editText3 = ViewFinder.findChildView(rootView, 2131231476);
      if (editText3 == null) {
        break missingId;
      }

      id = 2131231477;
      EditText editText4 = ViewFinder.findChildView(rootView, 2131231477);
      if (editText4 == null) {
        break missingId;
      }

      // All nine locals are non-null here; the cast fails if the layout's top view is not a
      // LinearLayout.
      return new ToggleFieldBinding((LinearLayout) rootView, toggleClickView, editText1, textView1,
          textView2, textView3, flexboxLayout, editText2, editText3, editText4);
    }
    // Only reached via a break, so id always names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
