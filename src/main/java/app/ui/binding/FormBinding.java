/*
 * Gives typed access to fourteen child views of a form layout rooted in a LinearLayout: five
 * EditText fields, seven TextViews and two LinearLayouts. inflate creates the tree and delegates
 * to bind. bind looks up each child under the root in a fixed order and builds the holder only
 * when all of them exist; otherwise it throws with the name of the first ID not found.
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
import com.talvonia.shop_tablet.R;
import app.view.ViewFinder;

public final class FormBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Like the other fields, this one is set only by the constructor; bind fills it from the lookup
   * by R.id.wrap_fee_member.
   */
  @NonNull
  public final LinearLayout wrapFeeMember;

  @NonNull
  public final TextView activityFeeSubmitId;

  @NonNull
  public final TextView activityFeeSubmitMoney;

  /**
   * Parameters are positional and several share a type, such as the five EditTexts, so swapping
   * two arguments in the call from bind would still compile but would bind the wrong views.
   */
  public FormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull EditText editText3, @NonNull EditText editText4,
      @NonNull EditText editText5, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout wrapFeeMember, @NonNull TextView activityFeeSubmitId,
      @NonNull TextView activityFeeSubmitMoney) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.linearLayout2 = linearLayout2;
    this.wrapFeeMember = wrapFeeMember;
    this.activityFeeSubmitId = activityFeeSubmitId;
    this.activityFeeSubmitMoney = activityFeeSubmitMoney;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here and attaching is done separately by addView, so the method
    // returns the inflated root and not the parent; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(2131427374, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from anywhere in this block skips the constructor call and falls through to the
    // error path, with id holding the ID of the lookup that failed.
    missingId: {
      id = 2131230819;
      EditText editText1 = ViewFinder.findChildView(rootView, 2131230819);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131230820;
      EditText editText2 = ViewFinder.findChildView(rootView, 2131230820);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131230821;
      TextView textView1 = ViewFinder.findChildView(rootView, 2131230821);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131230822;
      TextView textView2 = ViewFinder.findChildView(rootView, 2131230822);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131230823;
      TextView textView3 = ViewFinder.findChildView(rootView, 2131230823);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131230824;
      TextView textView4 = ViewFinder.findChildView(rootView, 2131230824);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131230825;
      TextView textView5 = ViewFinder.findChildView(rootView, 2131230825);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131230826;
      EditText editText3 = ViewFinder.findChildView(rootView, 2131230826);
      if (editText3 == null) {
        break missingId;
      }

      id = 2131230827;
      EditText editText4 = ViewFinder.findChildView(rootView, 2131230827);
      if (editText4 == null) {
        break missingId;
      }

      id = 2131230828;
      EditText editText5 = ViewFinder.findChildView(rootView, 2131230828);
      if (editText5 == null) {
        break missingId;
      }

      // From here on, the IDs come from R.id constants instead of literals; both forms feed the
      // same id variable, so the error path reports them in the same way.
      id = 2131232305;
      LinearLayout linearLayout2 = ViewFinder.findChildView(rootView, 2131232305);
      if (linearLayout2 == null) {
        break missingId;
      }
      // id is assigned first and then passed to the lookup, so the ID that was searched and the ID
      // reported on failure are always the same value.
      id = R.id.wrap_fee_member;
      LinearLayout wrapFeeMember = ViewFinder.findChildView(rootView, id);
      // This one-line check acts like the braced checks above it: a null result leaves the block
      // with id still set to R.id.wrap_fee_member.
      if (wrapFeeMember == null) break missingId;
      id = R.id.activity_fee_submit_id;
      TextView activityFeeSubmitId = ViewFinder.findChildView(rootView, id);
      if (activityFeeSubmitId == null) break missingId;
      id = R.id.activity_fee_submit_money;
      TextView activityFeeSubmitMoney = ViewFinder.findChildView(rootView, id);
      if (activityFeeSubmitMoney == null) break missingId;

      // The root is cast to LinearLayout only after every lookup has succeeded; a root of any
      // other type throws ClassCastException at this point.
      return new FormBinding((LinearLayout) rootView, editText1, editText2, textView1,
          textView2, textView3, textView4, textView5, editText3, editText4, editText5, linearLayout2,
          wrapFeeMember, activityFeeSubmitId, activityFeeSubmitMoney);
    }
    // Resolves the failing numeric ID to its resource name so the exception names the view; this
    // lookup itself throws if the ID is not present in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
