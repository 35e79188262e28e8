/*
 * Wraps the views of the common_progress_text_row layout in one object of final fields, so callers
 * reach each child without doing their own lookups. Both inflate overloads create the view tree
 * and end in bind, and bind can also wrap a tree that already exists. bind resolves thirteen child
 * IDs in a fixed order and passes them, with the root, to the constructor. If any lookup returns
 * null, binding stops with a NullPointerException that names that resource, so a returned binding
 * has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.widget.ClearEditText;

import app.view.HasRootView;
import app.view.ViewFinder;
import android.widget.Button;

public final class ButtonSearchListBinding implements HasRootView {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final EditText etProductDisplaySearch;

  @NonNull
  public final Button btnPdudUpBatch;

  @NonNull
  public final View listEmpty;

  /**
   * Stores the views exactly as given and checks nothing; bind calls this only after every lookup
   * has succeeded, so a direct caller must give the same guarantee.
   */
  public ButtonSearchListBinding(@NonNull LinearLayout root, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton cancelButton, @NonNull EditText inputField,
      @NonNull ClearEditText searchInput, @NonNull ImageView iconView,
      @NonNull FrameLayout contentFrame, @NonNull RecyclerView recyclerView,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull EditText etProductDisplaySearch, @NonNull Button btnPdudUpBatch, @NonNull View listEmpty) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.searchInput = searchInput;
    this.iconView = iconView;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.etProductDisplaySearch = etProductDisplaySearch;
    this.btnPdudUpBatch = btnPdudUpBatch;
    this.listEmpty = listEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ButtonSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the parent supply the root's layout
    // parameters, and the manual attach below keeps the inflated root, rather than the parent, as
    // the view handed to bind.
    View root = inflater.inflate(R.layout.common_progress_text_row, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and the first absent view ends the search, so the error names
   * only that ID; for example, a layout lacking both etInput and list_empty reports etInput.
   */
  @NonNull
  public static ButtonSearchListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, named in the error if it is missing.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path below.
    missingId: {
      id = R.id.btnDone;
      MaterialButton confirmButton = ViewFinder.findChildView(rootView, R.id.btnDone);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btnNature;
      MaterialButton cancelButton = ViewFinder.findChildView(rootView, R.id.btnNature);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText inputField = ViewFinder.findChildView(rootView, R.id.etInput);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_view;
      ClearEditText searchInput = ViewFinder.findChildView(rootView, R.id.input_view);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewFinder.findChildView(rootView, R.id.iconView);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout contentFrame = ViewFinder.findChildView(rootView, R.id.layoutContainer);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSafeIp;
      TextView labelOne = ViewFinder.findChildView(rootView, R.id.tvSafeIp);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView labelTwo = ViewFinder.findChildView(rootView, R.id.tvSearch);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView labelThree = ViewFinder.findChildView(rootView, R.id.tvStatus);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.et_product_display_search;
      // This lookup reads id, which holds the same value as the constant just assigned.
      EditText etProductDisplaySearch = ViewFinder.findChildView(rootView, id);
      if (etProductDisplaySearch == null) {
        break missingId;
      }

      id = R.id.btn_pdud_up_batch;
      Button btnPdudUpBatch = ViewFinder.findChildView(rootView, id);
      if (btnPdudUpBatch == null) {
        break missingId;
      }

      id = R.id.list_empty;
      View listEmpty = ViewFinder.findChildView(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new ButtonSearchListBinding((LinearLayout) rootView, confirmButton, cancelButton,
          inputField, searchInput, iconView, contentFrame, recyclerView, labelOne, labelTwo,
          labelThree, etProductDisplaySearch, btnPdudUpBatch, listEmpty);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
