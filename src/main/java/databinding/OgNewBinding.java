/*
 * Wraps layout acv_og_new. inflate builds the layout, may add it to a parent, and passes the root
 * to bind. bind fetches thirteen views by id in a fixed order and returns them, with the
 * LinearLayout root, as final public fields that the screen reads directly. The class keeps no
 * other state. bind either fills every field or stops at the first absent id and throws a
 * NullPointerException that carries that view's resource name, so a partly filled binding never
 * exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout acv_og_new that the screen reads.
 */
public final class OgNewBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOgNewSubmit;

  @NonNull
  public final TextView guideName;

  @NonNull
  public final TextView levelView;

  @NonNull
  public final TextView lineCActionText;

  @NonNull
  public final TextView lineCPriceText;

  @NonNull
  public final TextView lineGActionText;

  @NonNull
  public final TextView lineGPriceText;

  @NonNull
  public final TextView memberInfo;

  @NonNull
  public final EditText memberInput;

  @NonNull
  public final TextView recoveryInfoText;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final LinearLayout wrapOgNewMember;

  public OgNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnOgNewSubmit, @NonNull TextView guideName, @NonNull TextView levelView, @NonNull TextView lineCActionText, @NonNull TextView lineCPriceText, @NonNull TextView lineGActionText, @NonNull TextView lineGPriceText, @NonNull TextView memberInfo, @NonNull EditText memberInput, @NonNull TextView recoveryInfoText, @NonNull ImageView sexIcon, @NonNull TextView totalPriceText, @NonNull LinearLayout wrapOgNewMember) {
    this.rootView = rootView;
    this.btnOgNewSubmit = btnOgNewSubmit;
    this.guideName = guideName;
    this.levelView = levelView;
    this.lineCActionText = lineCActionText;
    this.lineCPriceText = lineCPriceText;
    this.lineGActionText = lineGActionText;
    this.lineGPriceText = lineGPriceText;
    this.memberInfo = memberInfo;
    this.memberInput = memberInput;
    this.recoveryInfoText = recoveryInfoText;
    this.sexIcon = sexIcon;
    this.totalPriceText = totalPriceText;
    this.wrapOgNewMember = wrapOgNewMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OgNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without a parent and is not attached
    // anywhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is returned and bound; when
    // attachToParent is set, the view is added afterwards with addView.
    View root = inflater.inflate(R.layout.acv_og_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OgNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Every lookup writes its id into id before searching and breaks out of this block on null.
    // Only the statements after the block then run, and they turn the last id written into a
    // message. Reaching the return means all thirteen views were found.
    missingId: {
      // Lookups run in field order. If both guide_name and sex_icon were absent, the second lookup
      // breaks first, so the error names guide_name only.
      id = R.id.btn_og_new_submit;
      Button btnOgNewSubmit = ViewFinder.findChildView(rootView, id);
      if (btnOgNewSubmit == null) {
        break missingId;
      }

      id = R.id.guide_name;
      TextView guideName = ViewFinder.findChildView(rootView, id);
      if (guideName == null) {
        break missingId;
      }

      id = R.id.level_view;
      TextView levelView = ViewFinder.findChildView(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.line_caction_text;
      TextView lineCActionText = ViewFinder.findChildView(rootView, id);
      if (lineCActionText == null) {
        break missingId;
      }

      id = R.id.line_cprice_text;
      TextView lineCPriceText = ViewFinder.findChildView(rootView, id);
      if (lineCPriceText == null) {
        break missingId;
      }

      id = R.id.line_gaction_text;
      TextView lineGActionText = ViewFinder.findChildView(rootView, id);
      if (lineGActionText == null) {
        break missingId;
      }

      id = R.id.line_gprice_text;
      TextView lineGPriceText = ViewFinder.findChildView(rootView, id);
      if (lineGPriceText == null) {
        break missingId;
      }

      id = R.id.member_info;
      TextView memberInfo = ViewFinder.findChildView(rootView, id);
      if (memberInfo == null) {
        break missingId;
      }

      id = R.id.member_input;
      EditText memberInput = ViewFinder.findChildView(rootView, id);
      if (memberInput == null) {
        break missingId;
      }

      id = R.id.recovery_info_text;
      TextView recoveryInfoText = ViewFinder.findChildView(rootView, id);
      if (recoveryInfoText == null) {
        break missingId;
      }

      id = R.id.sex_icon;
      ImageView sexIcon = ViewFinder.findChildView(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView totalPriceText = ViewFinder.findChildView(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // wrap_og_new_member is a LinearLayout inside the root, distinct from rootView; it must be
      // found like any other required view.
      id = R.id.wrap_og_new_member;
      LinearLayout wrapOgNewMember = ViewFinder.findChildView(rootView, id);
      if (wrapOgNewMember == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout and throws ClassCastException otherwise.
      return new OgNewBinding((LinearLayout) rootView, btnOgNewSubmit, guideName, levelView, lineCActionText, lineCPriceText, lineGActionText, lineGPriceText, memberInfo, memberInput, recoveryInfoText, sexIcon, totalPriceText, wrapOgNewMember);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message points at
    // the exact view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
