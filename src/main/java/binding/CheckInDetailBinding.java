/*
 * Binds the views of layout check_in_detail, including a Material TabLayout and a RecyclerView, to
 * typed final fields. A screen gets an instance either from inflate, which inflates detached,
 * attaches on request and then calls bind, or from bind on an existing tree. bind performs fifteen
 * id lookups in a fixed order, returns a complete binding only when each one finds a view, and
 * otherwise throws a NullPointerException naming the first id it could not find. The fields are
 * final, so the binding never points to different views after construction.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout check_in_detail that the screen reads.
 */
public final class CheckInDetailBinding implements HasRootView {
  /**
   * The layout root; getRoot hands out this same object and bind cast it from View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCheckinCancel;

  @NonNull
  public final Button btnCheckinEnsure;

  @NonNull
  public final TextView docDateText;

  @NonNull
  public final TextView docNumText;

  @NonNull
  public final TextView guideNameText;

  @NonNull
  public final TextView iTypeNameText;

  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final TextView modifiedByText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox statusCheckBox;

  /**
   * Material Components TabLayout; bind needs the layout to hold a view with id tab_layout, or the
   * binding fails.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView updateDateText;

  @NonNull
  public final TextView whsNameText;

  @NonNull
  public final LinearLayout wrapCheckinCancel;

  /**
   * Assigns fifteen views plus the root with no checks of its own; only bind guarantees the
   * arguments are non-null and come from one layout tree.
   */
  public CheckInDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckinCancel, @NonNull Button btnCheckinEnsure, @NonNull TextView docDateText, @NonNull TextView docNumText, @NonNull TextView guideNameText, @NonNull TextView iTypeNameText, @NonNull TextView listEmpty, @NonNull TextView modifiedByText, @NonNull RecyclerView recyclerView, @NonNull CheckBox statusCheckBox, @NonNull TabLayout tabLayout, @NonNull TextView tipsText, @NonNull TextView updateDateText, @NonNull TextView whsNameText, @NonNull LinearLayout wrapCheckinCancel) {
    this.rootView = rootView;
    this.btnCheckinCancel = btnCheckinCancel;
    this.btnCheckinEnsure = btnCheckinEnsure;
    this.docDateText = docDateText;
    this.docNumText = docNumText;
    this.guideNameText = guideNameText;
    this.iTypeNameText = iTypeNameText;
    this.listEmpty = listEmpty;
    this.modifiedByText = modifiedByText;
    this.recyclerView = recyclerView;
    this.statusCheckBox = statusCheckBox;
    this.tabLayout = tabLayout;
    this.tipsText = tipsText;
    this.updateDateText = updateDateText;
    this.whsNameText = whsNameText;
    this.wrapCheckinCancel = wrapCheckinCancel;
  }

  /**
   * Returns the stored field, never a new view, so repeated calls give the same root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root has no LayoutParams from a parent and is left
   * unattached for the caller.
   */
  @NonNull
  public static CheckInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whichever arguments are given, bind runs on the inflated root, so this method either returns a
   * full binding or throws.
   */
  @NonNull
  public static CheckInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.check_in_detail, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      // The root was inflated against this parent, so it carries LayoutParams from it and addView
      // appends it as the last child.
      parent.addView(root);
    }
    // Errors from bind propagate out of inflate, even after the root has been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree has all fifteen ids and whose root is a LinearLayout, not only on
   * a freshly inflated check_in_detail.
   */
  @NonNull
  public static CheckInDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // A failed lookup breaks out of this block; only the fifteenth success reaches the return
    // inside it.
    missingId: {
      // Search order follows the field order, so with both btn_checkin_cancel and tips_text absent
      // the message names btn_checkin_cancel and tips_text is never looked up.
      id = R.id.btn_checkin_cancel;
      Button btnCheckinCancel = ViewFinder.findChildView(rootView, id);
      if (btnCheckinCancel == null) {
        break missingId;
      }

      id = R.id.btn_checkin_ensure;
      Button btnCheckinEnsure = ViewFinder.findChildView(rootView, id);
      if (btnCheckinEnsure == null) {
        break missingId;
      }

      id = R.id.doc_date_text;
      TextView docDateText = ViewFinder.findChildView(rootView, id);
      if (docDateText == null) {
        break missingId;
      }

      id = R.id.doc_num_text;
      TextView docNumText = ViewFinder.findChildView(rootView, id);
      if (docNumText == null) {
        break missingId;
      }

      id = R.id.guide_name_text;
      TextView guideNameText = ViewFinder.findChildView(rootView, id);
      if (guideNameText == null) {
        break missingId;
      }

      id = R.id.i_type_name_text;
      TextView iTypeNameText = ViewFinder.findChildView(rootView, id);
      if (iTypeNameText == null) {
        break missingId;
      }

      id = R.id.list_empty;
      TextView listEmpty = ViewFinder.findChildView(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.modified_by_text;
      TextView modifiedByText = ViewFinder.findChildView(rootView, id);
      if (modifiedByText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_check_box;
      CheckBox statusCheckBox = ViewFinder.findChildView(rootView, id);
      if (statusCheckBox == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewFinder.findChildView(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewFinder.findChildView(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.update_date_text;
      TextView updateDateText = ViewFinder.findChildView(rootView, id);
      if (updateDateText == null) {
        break missingId;
      }

      id = R.id.whs_name_text;
      TextView whsNameText = ViewFinder.findChildView(rootView, id);
      if (whsNameText == null) {
        break missingId;
      }

      // Fifteenth lookup; after it succeeds every local passed to the constructor is non-null.
      id = R.id.wrap_checkin_cancel;
      LinearLayout wrapCheckinCancel = ViewFinder.findChildView(rootView, id);
      if (wrapCheckinCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CheckInDetailBinding((LinearLayout) rootView, btnCheckinCancel, btnCheckinEnsure, docDateText, docNumText, guideNameText, iTypeNameText, listEmpty, modifiedByText, recyclerView, statusCheckBox, tabLayout, tipsText, updateDateText, whsNameText, wrapCheckinCancel);
    }
    // Runs only after a break, so id holds the id of the view that was not found; getResourceName
    // gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
