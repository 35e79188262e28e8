/*
 * Turns an inflated calendar layout into one object whose final fields point at its views, so
 * screens need no id lookups of their own. The inflate overloads build the tree from
 * R.layout.calendar and pass its root to bind. bind looks up each required child in a fixed order
 * and builds the object only when every view is found. If a view is not found, it throws a
 * NullPointerException that names the id. The toolbar include is wrapped in its own ToolbarBinding
 * instead of being exposed as a bare view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds the views of layout calendar: a toolbar include, the table name and description, month
 * stepping around the month title, the day grid, the selection text and the confirm button.
 */
public final class CalendarBinding implements HasRootView {
  /**
   * Top view of the layout, cast to LinearLayout by bind; getRoot hands this same instance back.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built from the include's root view, not from the calendar root, so the toolbar's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final TextView tableName;

  @NonNull
  public final TextView tableDesc;

  @NonNull
  public final ImageView previousMonth;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final ImageView nextMonth;

  /**
   * Day grid; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final TextView selectedRangeText;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Stores the views exactly as passed and checks none of them; bind is the path that confirms
   * each one is present.
   */
  public CalendarBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding titleBar,
      @NonNull TextView tableName, @NonNull TextView tableDesc, @NonNull ImageView previousMonth,
      @NonNull TextView monthTitle, @NonNull ImageView nextMonth, @NonNull RecyclerView dayList,
      @NonNull TextView selectedRangeText, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tableName = tableName;
    this.tableDesc = tableDesc;
    this.previousMonth = previousMonth;
    this.monthTitle = monthTitle;
    this.nextMonth = nextMonth;
    this.dayList = dayList;
    this.selectedRangeText = selectedRangeText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no container supplies layout params for the root, and the root is left
   * unattached.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout params; the root is attached by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Every step sets id before its lookup, so id holds the first view that came back null. For
    // example, if both tableName and monthTitle are absent, the block exits at
    // calendar_table_name, and only that name is reported.
    missingId: {
      id = R.id.calendar_title_bar;
      // Only the root of the include is found here. Its children are reached through
      // ToolbarBinding.bind.
      View titleBar = ViewFinder.findChildView(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.calendar_table_name;
      TextView tableName = ViewFinder.findChildView(rootView, id);
      if (tableName == null) {
        break missingId;
      }

      id = R.id.calendar_table_desc;
      TextView tableDesc = ViewFinder.findChildView(rootView, id);
      if (tableDesc == null) {
        break missingId;
      }

      id = R.id.calendar_previous_month;
      ImageView previousMonth = ViewFinder.findChildView(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.calendar_month_title;
      TextView monthTitle = ViewFinder.findChildView(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.calendar_next_month;
      ImageView nextMonth = ViewFinder.findChildView(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.calendar_day_list;
      RecyclerView dayList = ViewFinder.findChildView(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.calendar_selected_range_text;
      TextView selectedRangeText = ViewFinder.findChildView(rootView, id);
      if (selectedRangeText == null) {
        break missingId;
      }

      id = R.id.calendar_confirm_button;
      MaterialButton confirmButton = ViewFinder.findChildView(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views. The cast requires the layout's top
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new CalendarBinding((LinearLayout) rootView, binding_titleBar, tableName, tableDesc,
          previousMonth, monthTitle, nextMonth, dayList, selectedRangeText, confirmButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
