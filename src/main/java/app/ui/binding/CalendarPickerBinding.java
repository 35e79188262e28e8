/*
 * Maps the calendar_picker layout onto typed fields, using the same inflate-then-bind path. bind
 * resolves the toolbar include, the name and description texts, the month grid, the range text and
 * the confirm button by id, in that order. It returns a binding only when all six are found.
 * Otherwise it stops at the first absent view and throws a NullPointerException carrying that
 * view's resource name.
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

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout calendar_picker: a toolbar include, the name and description, the
 * month grid, the range text and the confirm button.
 */
public final class CalendarPickerBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the include, so toolbar children are read as fields of this nested binding and not
   * looked up under the picker root.
   */
  @NonNull
  public final ToolbarBinding titleBarLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView descTextView;

  /**
   * Month grid; this class only finds it and does not configure it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rangeTextView;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Takes views that were already found and stores them without checks; null views passed here are
   * kept as they are.
   */
  public CalendarPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding titleBarLayout, @NonNull TextView nameTextView,
      @NonNull TextView descTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView rangeTextView, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.titleBarLayout = titleBarLayout;
    this.nameTextView = nameTextView;
    this.descTextView = descTextView;
    this.recyclerView = recyclerView;
    this.rangeTextView = rangeTextView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so the inflater returns
    // the layout root itself.
    View root = inflater.inflate(R.layout.calendar_picker, parent, false);
    // Calling with true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups run in field order, and the first null one skips all later ones. If the confirm
    // button alone were absent, all five earlier lookups would succeed and the error would name
    // calendar_picker_confirm_button.
    missingId: {
      id = R.id.calendar_picker_title_bar;
      // Only the root of the include is found here. Its children are reached through
      // ToolbarBinding.bind.
      View titleBarLayout = ViewFinder.findChildView(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_titleBarLayout = ToolbarBinding.bind(titleBarLayout);

      id = R.id.calendar_picker_name_text;
      TextView nameTextView = ViewFinder.findChildView(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.calendar_picker_desc_text;
      TextView descTextView = ViewFinder.findChildView(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.calendar_picker_recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.calendar_picker_range_text;
      TextView rangeTextView = ViewFinder.findChildView(rootView, id);
      if (rangeTextView == null) {
        break missingId;
      }

      id = R.id.calendar_picker_confirm_button;
      MaterialButton confirmButton = ViewFinder.findChildView(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // All six views were found; the root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new CalendarPickerBinding((LinearLayout) rootView, binding_titleBarLayout,
          nameTextView, descTextView, recyclerView, rangeTextView, confirmButton);
    }
    // The id is still set from the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
