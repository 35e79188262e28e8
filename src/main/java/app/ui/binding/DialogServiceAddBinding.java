/*
 * Binds the views of layout activity_service_add to typed final fields so screen code can read
 * them without further lookups. Either inflate overload inflates the layout detached, adds it to
 * the parent only when asked, and hands the root to bind. bind looks up eleven child views by id
 * in a fixed order and builds the instance only when all of them are found. The first absent id
 * ends the search and becomes a NullPointerException naming that resource. The references are
 * final, so they do not change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout activity_service_add that the screen reads.
 */
public final class DialogServiceAddBinding implements HasRootView {
  /**
   * The root that inflate or the caller passed to bind, and the same object getRoot returns; every
   * other field was looked up from it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgServiceType;

  @NonNull
  public final TextView tvAmountDisplay;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final LinearLayout wrapServiceAddMember;

  public DialogServiceAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount, @NonNull EditText etRemark, @NonNull ImageView ivSex, @NonNull TextView listEmpty, @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgServiceType, @NonNull TextView tvAmountDisplay, @NonNull TextView tvGuide, @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberName, @NonNull LinearLayout wrapServiceAddMember) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etRemark = etRemark;
    this.ivSex = ivSex;
    this.listEmpty = listEmpty;
    this.recyclerView = recyclerView;
    this.rgServiceType = rgServiceType;
    this.tvAmountDisplay = tvAmountDisplay;
    this.tvGuide = tvGuide;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberName = tvMemberName;
    this.wrapServiceAddMember = wrapServiceAddMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout root get no LayoutParams from a parent,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogServiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_service_add, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a LinearLayout and it
   * holds all eleven ids.
   */
  @NonNull
  public static DialogServiceAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first absent one. For example, if
      // both et_remark and tv_guide are absent, the message names et_remark and tv_guide is never
      // searched.
      id = R.id.et_amount;
      EditText etAmount = ViewFinder.findChildView(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewFinder.findChildView(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewFinder.findChildView(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.list_empty;
      TextView listEmpty = ViewFinder.findChildView(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_service_type;
      RadioGroup rgServiceType = ViewFinder.findChildView(rootView, id);
      if (rgServiceType == null) {
        break missingId;
      }

      id = R.id.tv_amount_display;
      TextView tvAmountDisplay = ViewFinder.findChildView(rootView, id);
      if (tvAmountDisplay == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewFinder.findChildView(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = ViewFinder.findChildView(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewFinder.findChildView(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor only when this one also succeeds, so a
      // returned binding has all eleven views non-null.
      id = R.id.wrap_service_add_member;
      LinearLayout wrapServiceAddMember = ViewFinder.findChildView(rootView, id);
      if (wrapServiceAddMember == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogServiceAddBinding((LinearLayout) rootView, etAmount, etRemark, ivSex, listEmpty, recyclerView, rgServiceType, tvAmountDisplay, tvGuide, tvMemberLevel, tvMemberName, wrapServiceAddMember);
    }
    // Reached only through a break, so id still holds the id that was not found; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
