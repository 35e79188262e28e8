/*
 * Binds the activity_store_detail layout's root LinearLayout, seven TextViews and a FlexboxLayout
 * into final fields for a staff detail screen. inflate inflates the layout detached, optionally
 * adds it to the parent and passes the root to bind. bind checks each required id in turn and
 * throws a NullPointerException naming the first one it cannot find. The constructor only stores
 * what bind found, and getRoot exposes the root through HasRootView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.flexbox.FlexboxLayout;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout activity_store_detail that the screen reads.
 */
public final class StaffDetailBinding implements HasRootView {
  /**
   * The object passed to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView guideNameText;

  @NonNull
  public final TextView onBoardDateText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView storeNameText;

  /**
   * The only field that is not a TextView. It is a FlexboxLayout from the Google flexbox library,
   * whose children wrap across lines.
   */
  @NonNull
  public final FlexboxLayout tagFlex;

  /**
   * Performs no checks of its own. The null checks live in bind.
   */
  public StaffDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText, @NonNull TextView guideNameText, @NonNull TextView onBoardDateText, @NonNull TextView phoneText, @NonNull TextView remarkText, @NonNull TextView sexText, @NonNull TextView storeNameText, @NonNull FlexboxLayout tagFlex) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.guideNameText = guideNameText;
    this.onBoardDateText = onBoardDateText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.sexText = sexText;
    this.storeNameText = storeNameText;
    this.tagFlex = tagFlex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are dropped, and false, so nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fixed from address_text to tag_flex, and only the first missing view is
   * reported.
   */
  @NonNull
  public static StaffDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // When a lookup breaks out, id still holds that lookup's id. For example, if sex_text is
    // missing, id is R.id.sex_text and store_name_text and tag_flex are never looked up.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewFinder.findChildView(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.guide_name_text;
      TextView guideNameText = ViewFinder.findChildView(rootView, id);
      if (guideNameText == null) {
        break missingId;
      }

      id = R.id.on_board_date_text;
      TextView onBoardDateText = ViewFinder.findChildView(rootView, id);
      if (onBoardDateText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewFinder.findChildView(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewFinder.findChildView(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = ViewFinder.findChildView(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.store_name_text;
      TextView storeNameText = ViewFinder.findChildView(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      id = R.id.tag_flex;
      FlexboxLayout tagFlex = ViewFinder.findChildView(rootView, id);
      if (tagFlex == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StaffDetailBinding((LinearLayout) rootView, addressText, guideNameText, onBoardDateText, phoneText, remarkText, sexText, storeNameText, tagFlex);
    }
    // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
