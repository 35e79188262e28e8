/*
 * Collects the twenty-one required children of an inflated form layout into one object of final
 * fields: radio buttons and their group, several inputs, status texts and panels. inflate inflates
 * the layout detached, attaches it only when asked and calls bind. bind resolves each id in turn
 * and throws at the first null, naming that id. Callers get either a fully populated binding or an
 * exception, never a partly filled one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talvonia.shop_tablet.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.view.HasRootView;
import app.view.ViewFinder;

import com.google.android.material.button.MaterialButton;

public final class RadioFormBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Held separately from radioGroup; the binding itself sets up no relation between the buttons
   * and the group.
   */
  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final EditText fieldOne;

  @NonNull
  public final EditText fieldTwo;

  @NonNull
  public final EditText fieldThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout container;

  /**
   * footerPanel, actionPanel and wrapOgNewGNet are all LinearLayouts, so only their ids tell them
   * apart when bind runs.
   */
  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final LinearLayout wrapOgNewGNet;

  @NonNull
  public final TextView tvOgNewGRate;

  @NonNull
  public final EditText etOgNewGGram;

  @NonNull
  public final EditText etOgNewGPercent;

  @NonNull
  public final TextView finenessNameText;

  /**
   * Arguments are positional and many share a type: five EditText, seven TextView and, besides the
   * root, three LinearLayout. A swap between same-typed arguments compiles silently, so keep this
   * parameter order and the call in bind in step.
   */
  public RadioFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull RadioButton radioOne, @NonNull RadioButton radioTwo, @NonNull EditText fieldOne,
      @NonNull EditText fieldTwo, @NonNull EditText fieldThree, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup radioGroup, @NonNull TextView headerText, @NonNull TextView valueText,
      @NonNull TextView totalText, @NonNull TextView noteText, @NonNull TextView statusText,
      @NonNull FrameLayout container, @NonNull LinearLayout footerPanel,
      @NonNull LinearLayout actionPanel, @NonNull LinearLayout wrapOgNewGNet, @NonNull TextView tvOgNewGRate, @NonNull EditText etOgNewGGram, @NonNull EditText etOgNewGPercent, @NonNull TextView finenessNameText) {
    // Each argument is stored as it is, without a check; @NonNull is only an annotation, so
    // non-null values are guaranteed by bind, not by this constructor.
    this.rootView = rootView;
    this.button = button;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.recyclerView = recyclerView;
    this.radioGroup = radioGroup;
    this.headerText = headerText;
    this.valueText = valueText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.container = container;
    this.footerPanel = footerPanel;
    this.actionPanel = actionPanel;
    this.wrapOgNewGNet = wrapOgNewGNet;
    this.tvOgNewGRate = tvOgNewGRate;
    this.etOgNewGGram = etOgNewGGram;
    this.etOgNewGPercent = etOgNewGPercent;
    this.finenessNameText = finenessNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root and from returning the parent, so root is
    // the inflated layout itself.
    View root = inflater.inflate(2131427387, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With twenty-one lookups, a layout missing several children reports only the first one in
    // this order.
    missingId: {
      id = 2131230914;
      MaterialButton button = ViewFinder.findChildView(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The radio buttons are looked up by their own ids, separately from the group found later,
      // so both the buttons and the group must exist under the root.
      id = 2131230960;
      RadioButton radioOne = ViewFinder.findChildView(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = 2131230961;
      RadioButton radioTwo = ViewFinder.findChildView(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = 2131231085;
      EditText fieldOne = ViewFinder.findChildView(rootView, id);
      if (fieldOne == null) {
        break missingId;
      }

      id = 2131231086;
      EditText fieldTwo = ViewFinder.findChildView(rootView, id);
      if (fieldTwo == null) {
        break missingId;
      }

      id = 2131231087;
      EditText fieldThree = ViewFinder.findChildView(rootView, id);
      if (fieldThree == null) {
        break missingId;
      }

      id = 2131231653;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231698;
      RadioGroup radioGroup = ViewFinder.findChildView(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131232006;
      TextView headerText = ViewFinder.findChildView(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131232039;
      TextView valueText = ViewFinder.findChildView(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131232040;
      TextView totalText = ViewFinder.findChildView(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131232041;
      TextView noteText = ViewFinder.findChildView(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131232042;
      TextView statusText = ViewFinder.findChildView(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131232322;
      FrameLayout container = ViewFinder.findChildView(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131232323;
      LinearLayout footerPanel = ViewFinder.findChildView(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = 2131232324;
      LinearLayout actionPanel = ViewFinder.findChildView(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      // The last five ids are named through the app R class instead of numeric literals; the null
      // check and break work the same way.
      id = R.id.wrap_og_new_g_net;
      LinearLayout wrapOgNewGNet = ViewFinder.findChildView(rootView, id);
      if (wrapOgNewGNet == null) {
        break missingId;
      }

      id = R.id.tv_og_new_g_rate;
      TextView tvOgNewGRate = ViewFinder.findChildView(rootView, id);
      if (tvOgNewGRate == null) {
        break missingId;
      }

      id = R.id.et_og_new_g_gram;
      EditText etOgNewGGram = ViewFinder.findChildView(rootView, id);
      if (etOgNewGGram == null) {
        break missingId;
      }

      id = R.id.et_og_new_g_percent;
      EditText etOgNewGPercent = ViewFinder.findChildView(rootView, id);
      if (etOgNewGPercent == null) {
        break missingId;
      }

      id = R.id.fineness_name_text;
      TextView finenessNameText = ViewFinder.findChildView(rootView, id);
      if (finenessNameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children have resolved; a root of any
      // other type throws a ClassCastException here.
      return new RadioFormBinding((LinearLayout) rootView, button, radioOne, radioTwo, fieldOne,
          fieldTwo, fieldThree, recyclerView, radioGroup, headerText, valueText, totalText, noteText,
          statusText, container, footerPanel, actionPanel, wrapOgNewGNet, tvOgNewGRate, etOgNewGGram, etOgNewGPercent, finenessNameText);
    }
    // The message resolves the id of the failed lookup; an id the resources do not know makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
