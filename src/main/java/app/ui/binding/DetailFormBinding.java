/*
 * Binds the thirteen required children of a LinearLayout-rooted form, among them a MaterialButton,
 * an EditText, a RecyclerView, eight TextViews and two CheckBoxes, into final fields. inflate
 * creates the layout and hands its root to bind, which can also be called on a tree inflated
 * elsewhere; the constructor runs only after every lookup has returned a view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.view.HasRootView;
import app.view.ViewFinder;
import com.talvonia.shop_tablet.R;

public final class DetailFormBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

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
  public final TextView textView6;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Typed CheckBox, so the layout must hold a CheckBox or subclass at this ID; another view type
   * throws ClassCastException in bind.
   */
  @NonNull
  public final CheckBox tvArrivalEnsureStatus;

  /**
   * Assigns the arguments in order; with eight TextView parameters a reordered call would still
   * compile and bind views to the wrong fields, so keep it in step with bind's final call.
   */
  public DetailFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull EditText editText, @NonNull RecyclerView recyclerView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull CheckBox checkBox,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull CheckBox tvArrivalEnsureStatus) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.checkBox = checkBox;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvArrivalEnsureStatus = tvArrivalEnsureStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not the parent, comes back for bind; attaching
    // follows and then needs a non-null parent.
    View root = inflater.inflate(2131427358, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFormBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks here with id naming that view; for example, a layout without the
    // EditText leaves id at the second value assigned, so the message names the EditText's
    // resource.
    missingId: {
      id = 2131230884;
      MaterialButton button = ViewFinder.findChildView(rootView, 2131230884);
      if (button == null) {
        break missingId;
      }

      id = 2131231067;
      EditText editText = ViewFinder.findChildView(rootView, 2131231067);
      if (editText == null) {
        break missingId;
      }

      id = 2131231634;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, 2131231634);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231921;
      TextView textView1 = ViewFinder.findChildView(rootView, 2131231921);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231922;
      TextView textView2 = ViewFinder.findChildView(rootView, 2131231922);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231923;
      TextView textView3 = ViewFinder.findChildView(rootView, 2131231923);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231924;
      TextView textView4 = ViewFinder.findChildView(rootView, 2131231924);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131231925;
      TextView textView5 = ViewFinder.findChildView(rootView, 2131231925);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131231926;
      TextView textView6 = ViewFinder.findChildView(rootView, 2131231926);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131231927;
      CheckBox checkBox = ViewFinder.findChildView(rootView, 2131231927);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131231928;
      TextView textView7 = ViewFinder.findChildView(rootView, 2131231928);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131231929;
      TextView textView8 = ViewFinder.findChildView(rootView, 2131231929);
      if (textView8 == null) {
        break missingId;
      }

      // This last lookup takes its ID from R and passes id itself, so the searched and reported
      // values are the same variable.
      id = R.id.tv_arrival_ensure_status;
      CheckBox tvArrivalEnsureStatus = ViewFinder.findChildView(rootView, id);
      if (tvArrivalEnsureStatus == null) {
        break missingId;
      }

      // Only reached with all thirteen views found; the cast fails if the layout's top view is not
      // a LinearLayout.
      return new DetailFormBinding((LinearLayout) rootView, button, editText, recyclerView,
          textView1, textView2, textView3, textView4, textView5, textView6, checkBox, textView7,
          textView8, tvArrivalEnsureStatus);
    }
    // Reached only through a break; the name is resolved through the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
