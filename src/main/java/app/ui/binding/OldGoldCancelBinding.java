/*
 * Binds the views of layout old_gold_cancel to final fields typed by their widget class. inflate
 * creates the layout detached from any parent, attaches it only when attachToParent is true, and
 * always finishes in bind. bind searches for ten child views one id at a time and returns a
 * binding only once every one is present. Otherwise it reports the first absent id through a
 * NullPointerException. The instance holds no state beyond these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Holds the views of layout old_gold_cancel that the screen reads.
 */
public final class OldGoldCancelBinding implements HasRootView {
  /**
   * Root of the bound tree, returned unchanged by getRoot and used by bind as the start of every
   * lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOgCancelStatus;

  @NonNull
  public final EditText etOgCancelCause;

  @NonNull
  public final ImageView ivOgCancelSex;

  @NonNull
  public final TextView tvOgCancelDatePrice;

  @NonNull
  public final TextView tvOgCancelDocNum;

  @NonNull
  public final TextView tvOgCancelGuide;

  @NonNull
  public final TextView tvOgCancelIntegral;

  @NonNull
  public final TextView tvOgCancelMember;

  @NonNull
  public final TextView tvOgCancelVip;

  @NonNull
  public final LinearLayout wrapOgCancelSelectMember;

  /**
   * No checks here; the non-null guarantee on each field comes from bind, which calls this
   * constructor only after all ten lookups succeed.
   */
  public OldGoldCancelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOgCancelStatus, @NonNull EditText etOgCancelCause, @NonNull ImageView ivOgCancelSex, @NonNull TextView tvOgCancelDatePrice, @NonNull TextView tvOgCancelDocNum, @NonNull TextView tvOgCancelGuide, @NonNull TextView tvOgCancelIntegral, @NonNull TextView tvOgCancelMember, @NonNull TextView tvOgCancelVip, @NonNull LinearLayout wrapOgCancelSelectMember) {
    this.rootView = rootView;
    this.cbOgCancelStatus = cbOgCancelStatus;
    this.etOgCancelCause = etOgCancelCause;
    this.ivOgCancelSex = ivOgCancelSex;
    this.tvOgCancelDatePrice = tvOgCancelDatePrice;
    this.tvOgCancelDocNum = tvOgCancelDocNum;
    this.tvOgCancelGuide = tvOgCancelGuide;
    this.tvOgCancelIntegral = tvOgCancelIntegral;
    this.tvOgCancelMember = tvOgCancelMember;
    this.tvOgCancelVip = tvOgCancelVip;
    this.wrapOgCancelSelectMember = wrapOgCancelSelectMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false: the returned root is attached
   * to nothing.
   */
  @NonNull
  public static OldGoldCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldGoldCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.old_gold_cancel, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      // Runs after inflation, so the root already carries LayoutParams generated by this parent
      // and addView appends it as the last child.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails during inflate rather
    // than later.
    return bind(root);
  }

  /**
   * The ten lookups below run against rootView in a fixed order; changing the layout ids means
   * changing the matching R.id constant here.
   */
  @NonNull
  public static OldGoldCancelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Every failed check jumps past the return, so the code after this block runs only when some
    // view is absent.
    missingId: {
      // First lookup: if cb_og_cancel_status is absent, the error names it even when other ids are
      // absent too, because the search stops here.
      id = R.id.cb_og_cancel_status;
      CheckBox cbOgCancelStatus = ViewFinder.findChildView(rootView, id);
      if (cbOgCancelStatus == null) {
        break missingId;
      }

      id = R.id.et_og_cancel_cause;
      EditText etOgCancelCause = ViewFinder.findChildView(rootView, id);
      if (etOgCancelCause == null) {
        break missingId;
      }

      id = R.id.iv_og_cancel_sex;
      ImageView ivOgCancelSex = ViewFinder.findChildView(rootView, id);
      if (ivOgCancelSex == null) {
        break missingId;
      }

      id = R.id.tv_og_cancel_date_price;
      TextView tvOgCancelDatePrice = ViewFinder.findChildView(rootView, id);
      if (tvOgCancelDatePrice == null) {
        break missingId;
      }

      id = R.id.tv_og_cancel_doc_num;
      TextView tvOgCancelDocNum = ViewFinder.findChildView(rootView, id);
      if (tvOgCancelDocNum == null) {
        break missingId;
      }

      id = R.id.tv_og_cancel_guide;
      TextView tvOgCancelGuide = ViewFinder.findChildView(rootView, id);
      if (tvOgCancelGuide == null) {
        break missingId;
      }

      id = R.id.tv_og_cancel_integral;
      TextView tvOgCancelIntegral = ViewFinder.findChildView(rootView, id);
      if (tvOgCancelIntegral == null) {
        break missingId;
      }

      id = R.id.tv_og_cancel_member;
      TextView tvOgCancelMember = ViewFinder.findChildView(rootView, id);
      if (tvOgCancelMember == null) {
        break missingId;
      }

      id = R.id.tv_og_cancel_vip;
      TextView tvOgCancelVip = ViewFinder.findChildView(rootView, id);
      if (tvOgCancelVip == null) {
        break missingId;
      }

      // Tenth and last lookup; passing it means all ten locals are non-null for the constructor
      // call.
      id = R.id.wrap_og_cancel_select_member;
      LinearLayout wrapOgCancelSelectMember = ViewFinder.findChildView(rootView, id);
      if (wrapOgCancelSelectMember == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OldGoldCancelBinding((LinearLayout) rootView, cbOgCancelStatus, etOgCancelCause, ivOgCancelSex, tvOgCancelDatePrice, tvOgCancelDocNum, tvOgCancelGuide, tvOgCancelIntegral, tvOgCancelMember, tvOgCancelVip, wrapOgCancelSelectMember);
    }
    // id was last written just before the failed lookup, so it names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name, so the failing layout id can
    // be read straight from the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
