/*
 * Gives typed access to the eighteen required children of a panel layout rooted in a LinearLayout:
 * buttons, two lists, text fields and check boxes. inflate creates the layout and passes its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind resolves every child
 * before calling the constructor, so a returned binding holds no null view, and getRoot hands the
 * root back for display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.view.HasRootView;
import app.view.ViewFinder;
import android.widget.Button;
import com.talvonia.shop_tablet.R;

public final class ActionPanelBinding implements HasRootView {
  /**
   * bind casts the inflated root to this type, so a layout whose top view is not a LinearLayout
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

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
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RecyclerView rvArrivalDetail;

  /**
   * A plain Button, unlike the MaterialButton field, so any Button subclass at this ID satisfies
   * the lookup.
   */
  @NonNull
  public final Button btnArrivalDetailEnsure;

  @NonNull
  public final TextView tvArrivalDetailNum;

  /**
   * Typed CheckBox, so the view at this ID must be a CheckBox or subclass; the assignment in bind
   * throws ClassCastException otherwise.
   */
  @NonNull
  public final CheckBox tvArrivalDetailStatus;

  @NonNull
  public final TextView tvArrivalDetailGuide;

  @NonNull
  public final TextView tvArrivalDetailFrom;

  @NonNull
  public final TextView tvArrivalDetailDate;

  @NonNull
  public final TextView tvArrivalDetailGoods;

  @NonNull
  public final TextView tvArrivalDetailRemark;

  /**
   * Stores the arguments without checks; their order must match the call at the end of bind, since
   * many share the TextView type and a swapped pair would still compile.
   */
  public ActionPanelBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull CheckBox checkBox,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull RecyclerView rvArrivalDetail, @NonNull Button btnArrivalDetailEnsure, @NonNull TextView tvArrivalDetailNum, @NonNull CheckBox tvArrivalDetailStatus, @NonNull TextView tvArrivalDetailGuide, @NonNull TextView tvArrivalDetailFrom, @NonNull TextView tvArrivalDetailDate, @NonNull TextView tvArrivalDetailGoods, @NonNull TextView tvArrivalDetailRemark) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.checkBox = checkBox;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.rvArrivalDetail = rvArrivalDetail;
    this.btnArrivalDetailEnsure = btnArrivalDetailEnsure;
    this.tvArrivalDetailNum = tvArrivalDetailNum;
    this.tvArrivalDetailStatus = tvArrivalDetailStatus;
    this.tvArrivalDetailGuide = tvArrivalDetailGuide;
    this.tvArrivalDetailFrom = tvArrivalDetailFrom;
    this.tvArrivalDetailDate = tvArrivalDetailDate;
    this.tvArrivalDetailGoods = tvArrivalDetailGoods;
    this.tvArrivalDetailRemark = tvArrivalDetailRemark;
  }

  /**
   * Returns the constructor's LinearLayout, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent; the parent
    // still supplies layout parameters.
    View root = inflater.inflate(2131427357, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out of this labelled block past the return, leaving id at the view that
    // failed. For example, if button and recyclerView are found but textView1 is not, id holds
    // textView1's ID when the exception is built.
    missingId: {
      id = 2131230883;
      MaterialButton button = ViewFinder.findChildView(rootView, 2131230883);
      if (button == null) {
        break missingId;
      }

      id = 2131231633;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, 2131231633);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231914;
      TextView textView1 = ViewFinder.findChildView(rootView, 2131231914);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231915;
      TextView textView2 = ViewFinder.findChildView(rootView, 2131231915);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231916;
      TextView textView3 = ViewFinder.findChildView(rootView, 2131231916);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231917;
      TextView textView4 = ViewFinder.findChildView(rootView, 2131231917);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131231918;
      CheckBox checkBox = ViewFinder.findChildView(rootView, 2131231918);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131231919;
      TextView textView5 = ViewFinder.findChildView(rootView, 2131231919);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131231920;
      TextView textView6 = ViewFinder.findChildView(rootView, 2131231920);
      if (textView6 == null) {
        break missingId;
      }

      // From here the lookups pass id itself instead of repeating a literal, so the searched and
      // reported values cannot differ.
      id = R.id.rv_arrival_detail;
      RecyclerView rvArrivalDetail = ViewFinder.findChildView(rootView, id);
      if (rvArrivalDetail == null) {
        break missingId;
      }

      id = R.id.btn_arrival_detail_ensure;
      Button btnArrivalDetailEnsure = ViewFinder.findChildView(rootView, id);
      if (btnArrivalDetailEnsure == null) {
        break missingId;
      }

      id = R.id.tv_arrival_detail_num;
      TextView tvArrivalDetailNum = ViewFinder.findChildView(rootView, id);
      if (tvArrivalDetailNum == null) {
        break missingId;
      }

      id = R.id.tv_arrival_detail_status;
      CheckBox tvArrivalDetailStatus = ViewFinder.findChildView(rootView, id);
      if (tvArrivalDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_arrival_detail_guide;
      TextView tvArrivalDetailGuide = ViewFinder.findChildView(rootView, id);
      if (tvArrivalDetailGuide == null) {
        break missingId;
      }

      id = R.id.tv_arrival_detail_from;
      TextView tvArrivalDetailFrom = ViewFinder.findChildView(rootView, id);
      if (tvArrivalDetailFrom == null) {
        break missingId;
      }

      id = R.id.tv_arrival_detail_date;
      TextView tvArrivalDetailDate = ViewFinder.findChildView(rootView, id);
      if (tvArrivalDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_arrival_detail_goods;
      TextView tvArrivalDetailGoods = ViewFinder.findChildView(rootView, id);
      if (tvArrivalDetailGoods == null) {
        break missingId;
      }

      id = R.id.tv_arrival_detail_remark;
      TextView tvArrivalDetailRemark = ViewFinder.findChildView(rootView, id);
      if (tvArrivalDetailRemark == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new ActionPanelBinding((LinearLayout) rootView, button, recyclerView, textView1,
          textView2, textView3, textView4, checkBox, textView5, textView6, rvArrivalDetail, btnArrivalDetailEnsure, tvArrivalDetailNum, tvArrivalDetailStatus, tvArrivalDetailGuide, tvArrivalDetailFrom, tvArrivalDetailDate, tvArrivalDetailGoods, tvArrivalDetailRemark);
    }
    // getResourceName gives the package:type/name form for the message, and throws
    // Resources.NotFoundException instead if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result valid for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
