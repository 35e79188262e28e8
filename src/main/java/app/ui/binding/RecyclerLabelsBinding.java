/*
 * Gives typed access to a RecyclerView and seven TextViews inside the common_recycler_widget
 * layout, whose root must be a LinearLayout. Both inflate overloads build the tree and end in
 * bind, while bind on its own wraps a tree that already exists. Lookups run from the list to the
 * remark label. The first ID that resolves to null aborts with a NullPointerException naming it;
 * otherwise all eight views go to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class RecyclerLabelsBinding implements HasRootView {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView tvPddRemark;

  /**
   * Stores the nine views unchecked, in the same order as bind finds them.
   */
  public RecyclerLabelsBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull TextView tvPddRemark) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.tvPddRemark = tvPddRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // needs; the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.common_recycler_widget, parent, false);
    // Requesting attach with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLabelsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, named in the error if it is missing.
    int id;
    // Lookups stop at the first gap; a layout that has list_tag, sheet_radio5 and sheet_radio51
    // but lacks sheet_radio52 passes three lookups and reports sheet_radio52.
    missingId: {
      id = R.id.list_tag;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, R.id.list_tag);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sheet_radio5;
      TextView labelOne = ViewFinder.findChildView(rootView, R.id.sheet_radio5);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.sheet_radio51;
      TextView labelTwo = ViewFinder.findChildView(rootView, R.id.sheet_radio51);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.sheet_radio52;
      TextView labelThree = ViewFinder.findChildView(rootView, R.id.sheet_radio52);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.sheet_radio53;
      TextView labelFour = ViewFinder.findChildView(rootView, R.id.sheet_radio53);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.sheet_radio54;
      TextView labelFive = ViewFinder.findChildView(rootView, R.id.sheet_radio54);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.sheet_radio55;
      TextView labelSix = ViewFinder.findChildView(rootView, R.id.sheet_radio55);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.tv_pdd_remark;
      // This lookup uses id, which was just set to R.id.tv_pdd_remark, so it checks the same view
      // as the constant would.
      TextView tvPddRemark = ViewFinder.findChildView(rootView, id);
      if (tvPddRemark == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException for any other root type, after all
      // eight children were found.
      return new RecyclerLabelsBinding((LinearLayout) rootView, recyclerView, labelOne, labelTwo,
          labelThree, labelFour, labelFive, labelSix, tvPddRemark);
    }
    // The message carries the resource name instead of the number; getResourceName throws
    // Resources.NotFoundException for an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
