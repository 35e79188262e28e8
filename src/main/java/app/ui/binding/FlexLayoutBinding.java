/*
 * Binds the common_info_text_row layout, exposing twenty-one child views as typed final fields
 * beside the LinearLayout root: rows, labels, inputs, an icon and a FlexboxLayout. Both inflate
 * overloads create the tree and hand it to bind, and bind can also wrap a tree that already
 * exists. bind looks up each ID in a fixed sequence and stops at the first one that resolves to
 * null, throwing a NullPointerException with that resource's name. Otherwise it passes all the
 * views to the constructor in the order the fields are declared.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class FlexLayoutBinding implements HasRootView {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final EditText inputThree;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final EditText inputFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  /**
   * Takes the root plus the twenty-one children in lookup order and stores them unchecked; bind is
   * the path that ensures that none is null.
   */
  public FlexLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowTwo, @NonNull TextView titleView, @NonNull LinearLayout rowThree,
      @NonNull ImageView iconView, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull EditText inputOne, @NonNull EditText inputTwo,
      @NonNull EditText inputThree, @NonNull FlexboxLayout tagsLayout,
      @NonNull LinearLayout rowFour, @NonNull TextView labelFour, @NonNull EditText inputFour,
      @NonNull LinearLayout rowFive, @NonNull TextView labelFive, @NonNull LinearLayout rowSix,
      @NonNull TextView labelSix, @NonNull TextView labelSeven, @NonNull TextView labelEight) {
    this.root = root;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.titleView = titleView;
    this.rowThree = rowThree;
    this.iconView = iconView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.tagsLayout = tagsLayout;
    this.rowFour = rowFour;
    this.labelFour = labelFour;
    this.inputFour = inputFour;
    this.rowFive = rowFive;
    this.labelFive = labelFive;
    this.rowSix = rowSix;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static FlexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach, so that the inflated root,
    // not the parent, is what bind receives; the parent still provides layout parameters.
    View root = inflater.inflate(R.layout.common_info_text_row, parent, false);
    // When attaching, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, named in the error if it is missing.
    int id;
    // Only the first missing ID is reported; if both label_one and left_label are absent, the
    // first lookup already breaks out, and the message names label_one.
    missingId: {
      id = R.id.label_one;
      LinearLayout rowOne = ViewFinder.findChildView(rootView, R.id.label_one);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewFinder.findChildView(rootView, R.id.row_two);
      if (rowTwo == null) {
        break missingId;
      }

      // From here the field names do not follow the IDs: titleView comes from row_three, rowThree
      // from title_view, labelOne from input_one, labelThree from list_view and inputThree from
      // tag_layout. Keep that pairing in mind when renaming either side.
      id = R.id.row_three;
      TextView titleView = ViewFinder.findChildView(rootView, R.id.row_three);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayout rowThree = ViewFinder.findChildView(rootView, R.id.title_view);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewFinder.findChildView(rootView, R.id.icon_view);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.input_one;
      TextView labelOne = ViewFinder.findChildView(rootView, R.id.input_one);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewFinder.findChildView(rootView, R.id.label_two);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.list_view;
      TextView labelThree = ViewFinder.findChildView(rootView, R.id.list_view);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText inputOne = ViewFinder.findChildView(rootView, R.id.search_input);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.start_label;
      EditText inputTwo = ViewFinder.findChildView(rootView, R.id.start_label);
      if (inputTwo == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      EditText inputThree = ViewFinder.findChildView(rootView, R.id.tag_layout);
      if (inputThree == null) {
        break missingId;
      }

      id = R.id.tag_view;
      // tag_view supplies the FlexboxLayout field tagsLayout, the only view of that type in this
      // binding.
      FlexboxLayout tagsLayout = ViewFinder.findChildView(rootView, R.id.tag_view);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.input_layout_title;
      LinearLayout rowFour = ViewFinder.findChildView(rootView, R.id.input_layout_title);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelFour = ViewFinder.findChildView(rootView, R.id.label_three);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label_text;
      EditText inputFour = ViewFinder.findChildView(rootView, R.id.label_text);
      if (inputFour == null) {
        break missingId;
      }

      id = R.id.label_title;
      LinearLayout rowFive = ViewFinder.findChildView(rootView, R.id.label_title);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.label_title_operation_button;
      TextView labelFive = ViewFinder.findChildView(rootView, R.id.label_title_operation_button);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.multi_value_layout;
      LinearLayout rowSix = ViewFinder.findChildView(rootView, R.id.multi_value_layout);
      if (rowSix == null) {
        break missingId;
      }

      id = R.id.operate_label_content;
      TextView labelSix = ViewFinder.findChildView(rootView, R.id.operate_label_content);
      if (labelSix == null) {
        break missingId;
      }

      // root_view here resolves a TextView stored as labelSeven; the binding's root field is the
      // rootView passed in, not this child.
      id = R.id.root_view;
      TextView labelSeven = ViewFinder.findChildView(rootView, R.id.root_view);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.left_label;
      TextView labelEight = ViewFinder.findChildView(rootView, R.id.left_label);
      if (labelEight == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast still throws a
      // ClassCastException if the root is not a LinearLayout.
      return new FlexLayoutBinding((LinearLayout) rootView, rowOne, rowTwo, titleView, rowThree,
          iconView, labelOne, labelTwo, labelThree, inputOne, inputTwo, inputThree, tagsLayout,
          rowFour, labelFour, inputFour, rowFive, labelFive, rowSix, labelSix, labelSeven,
          labelEight);
    }
    // The numeric ID becomes a package:type/entry name for the message; an ID with no resource
    // entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
