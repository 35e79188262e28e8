/*
 * Shows a month grid of day cells and lets the user pick a single day, a week or a whole month,
 * depending on the mode number passed in the arguments. initData reads the arguments, wires the
 * buttons, sets up a seven-column grid and calls buildDays. buildDays fills the adapter with
 * leading cells from the previous month plus the shown month's days, each enabled only inside the
 * minDate/maxDate window. Clicks go to onItemClick, which updates check flags and the adapter's
 * selection state; formatSelectedRange then turns that state into the text that is shown and later
 * returned by the confirm button. Paging to another month rebuilds the grid and drops any
 * selection.
 */
package app.calendar;

import com.talvonia.shop_tablet.R;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.navigation.BaseFragment;

import app.ui.binding.CalendarBinding;

import app.shared.util.ViewUtils;

/**
 * 日历 Fragment。
 */
public final class CalendarFragment extends BaseFragment<CalendarBinding>
        implements BaseRecyclerAdapter.OnItemClickListener<CalendarDay> {
    /**
     * Bundle keys read by readArguments; the last one holds the earliest selectable date as
     * yyyy-MM-dd text.
     */
    public final String keyTableName = "extra_table_name";
    public final String keyTableDesc = "extra_table_desc";
    public final String keyCalendarType = "extra_calendar_type";
    public final String keyEarliest = "extra_calendar_earliest";

    /**
     * Values compared against calendarType; any other value, including 0 when the argument is
     * absent, matches no branch in onItemClick or formatSelectedRange.
     */
    public final int modeSingle = 1;
    public final int modeRange = 2;
    public final int modeMulti = 3;

    public final void bindListeners() {
        // Steps back one month. Setting day 1 afterwards keeps displayMonth on the first of the
        // month, as buildDays expects, and re-showing the next button undoes the hide below.
        getBinding().previousMonth.setOnClickListener(v -> {
            if (displayMonth != null) {
                displayMonth.add(Calendar.MONTH, -1);
                displayMonth.set(Calendar.DATE, 1);
                getBinding().monthTitle.setText(formatMonthTitle(displayMonth));
                if (getBinding().nextMonth.getVisibility() != View.VISIBLE) {
                    getBinding().nextMonth.setVisibility(View.VISIBLE);
                }
                buildDays();
            }
        });
        getBinding().nextMonth.setOnClickListener(v -> {
            if (displayMonth != null) {
                displayMonth.add(Calendar.MONTH, 1);
                displayMonth.set(Calendar.DATE, 1);
                getBinding().monthTitle.setText(formatMonthTitle(displayMonth));
                // limitMillis is the first of the current month, captured in initData, so paging
                // forward stops once the current month is shown again; earlier months stay
                // reachable through the previous button.
                if (displayMonth.getTimeInMillis() >= limitMillis) {
                    getBinding().nextMonth.setVisibility(View.INVISIBLE);
                }
                buildDays();
            }
        });
        getBinding().confirmButton.setOnClickListener(v -> {
            // Requires both the stored text and the shown text to be non-empty, so nothing is
            // delivered before a selection exists or after paging has cleared it.
            if (!TextUtils.isEmpty(selectedText) && !TextUtils.isEmpty(
                    getBinding().selectedRangeText.getText())) {
                ViewUtils.deliverResult(this, kotlin.TuplesKt.to("extra_time_select", selectedText));
            }
        });
    }

    /**
     * Expects displayMonth on day 1 and leaves it on the last day of the shown month, with Sunday
     * restored as the first day of the week. The Monday setting only affects the WEEK_OF_YEAR
     * stored in each cell, which range selection compares.
     */
    public final void buildDays() {
        ArrayList<CalendarDay> days = new ArrayList<>();
        int weekDay = displayMonth.get(Calendar.DAY_OF_WEEK) /*周日为1*/;

        /*往前翻1个月*/
        displayMonth.add(Calendar.MONTH, -1);
        displayMonth.setFirstDayOfWeek(Calendar.MONDAY);
        int maxDayInMonth = displayMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK is 1 for Sunday, so weekDay - 1 previous-month days are prepended and marked
        // out of month; e.g. a Wednesday first (4) with a 30-day previous month adds days 28, 29
        // and 30.
        for (int i = weekDay - 1; i > 0; i--) {
            int day = maxDayInMonth - (i - 1);
            displayMonth.set(Calendar.DATE, day);
            int weekInYear = displayMonth.get(Calendar.WEEK_OF_YEAR);
            int year = displayMonth.get(Calendar.YEAR);
            int month = displayMonth.get(Calendar.MONTH);
            days.add(new CalendarDay(day, month, year, weekInYear, false, false, true));
        }
        /*还原当前月*/
        displayMonth.add(Calendar.MONTH, 1);
        // Back in the shown month; the month add may clamp the day, but each pass of the loop
        // below sets the date explicitly.
        maxDayInMonth = displayMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1, x = maxDayInMonth + 1; i < x; i++) {
            displayMonth.set(Calendar.DATE, i);
            int weekInYear = displayMonth.get(Calendar.WEEK_OF_YEAR);
            int year = displayMonth.get(Calendar.YEAR);
            int month = displayMonth.get(Calendar.MONTH);
            boolean isEnable = false;
            // Both comparisons are strict and use the time of day kept from initData's
            // Calendar.getInstance, not midnight; maxDate is about one day after startup, and a
            // null minDate (unparsable earliest date) disables every day.
            if (minDate != null && displayMonth.after(minDate) && displayMonth.before(maxDate)) {
                isEnable = true;
            }
            days.add(
                    new CalendarDay(i, month, year, weekInYear, false, isEnable/*大于最小时间小于最大时间*/,
                            false));
        }

        // Replaces the adapter items and clears any selection and its text.
        submitDays(days);
        displayMonth.setFirstDayOfWeek(Calendar.SUNDAY);
        monthLoaded = true;
    }

    /**
     * Calendar.MONTH is zero-based, so MONTH 0 renders as 年1月 after the year.
     */
    public final String formatMonthTitle(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        return String.format("%s年%s月", year, month);
    }

    /**
     * Builds the text from adapter state and returns an empty string when nothing is selected.
     * Year and month always come from displayMonth, which holds the shown month because paging
     * clears selections.
     */
    public final String formatSelectedRange() {
        String result = "";
        if (calendarType == modeSingle) {
            if (adapter.getSelectedPosition() != -1) {
                CalendarDay item = adapter.getItem(adapter.getSelectedPosition());
                result = String.format("%d-%02d-%02d", displayMonth.get(Calendar.YEAR),
                        displayMonth.get(Calendar.MONTH) + 1, item.getDay());
            } else {
                // Reached when no single position is recorded; it formats the recorded positions
                // the same way as the range branch.
                ArrayList<Integer> selectedPositions = adapter.getSelectedPositions();
                if (selectedPositions.isEmpty()) {
                    return result;
                }
                int startIndex = selectedPositions.get(0);
                int endIndex = selectedPositions.get(selectedPositions.size() - 1);
                CalendarDay start = adapter.getItem(startIndex);
                CalendarDay end = adapter.getItem(endIndex);
                end.getWeek();
                Calendar endWeek = Calendar.getInstance(Locale.CHINA);
                endWeek.setFirstDayOfWeek(Calendar.MONDAY);
                endWeek.set(end.getYear(), end.getMonth(), end.getDay());
                int weekDay = endWeek.get(Calendar.DAY_OF_WEEK);
                // Shifts to Monday of the end cell's Monday-based week: Sunday (1) gives 2 - 8 =
                // -6, Monday (2) gives 0, Thursday (5) gives -3.
                int number = 2/*MO*/ - (weekDay == 1 ? 8 : weekDay);
                endWeek.add(Calendar.DATE, number);
                int endYear = endWeek.get(Calendar.YEAR);
                int endMonth = endWeek.get(Calendar.MONTH) + 1;
                int endDay = endWeek.get(Calendar.DAY_OF_MONTH);
                result = String.format("%d-%02d-%02d 至 %d-%02d-%02d", endYear, endMonth, endDay,
                        displayMonth.get(Calendar.YEAR), displayMonth.get(Calendar.MONTH) + 1,
                        end.getDay());
            }
        } else if (calendarType == modeRange) {
            ArrayList<Integer> selectedPositions = adapter.getSelectedPositions();
            if (selectedPositions.isEmpty()) {
                return result;
            }
            int startIndex = selectedPositions.get(0);
            int endIndex = selectedPositions.get(selectedPositions.size() - 1);
            CalendarDay start = adapter.getItem(startIndex);
            CalendarDay end = adapter.getItem(endIndex);
            end.getWeek();
            Calendar endWeek = Calendar.getInstance(Locale.CHINA);
            endWeek.setFirstDayOfWeek(Calendar.MONDAY);
            endWeek.set(end.getYear(), end.getMonth(), end.getDay());
            int weekDay = endWeek.get(Calendar.DAY_OF_WEEK);
            int number = 2/*MO*/ - (weekDay == 1 ? 8 : weekDay);
            /*获取范围中最后一周的周一*/
            endWeek.add(Calendar.DATE, number);
            int endYear = endWeek.get(Calendar.YEAR);
            int endMonth = endWeek.get(Calendar.MONTH) + 1;
            int endDay = endWeek.get(Calendar.DAY_OF_MONTH);
            // The text runs from that Monday, which may fall in the previous month, to the last
            // recorded in-month day of the shown month.
            result = String.format("%d-%02d-%02d 至 %d-%02d-%02d", endYear, endMonth, endDay,
                    displayMonth != null ? displayMonth.get(Calendar.YEAR) : null,
                    displayMonth.get(Calendar.MONTH) + 1, end.getDay());
        } else if (calendarType == modeMulti) {
            // Needs both a recorded month and an end item; the text spans day 1 to the last
            // enabled in-month day found when the month was selected.
            if (adapter.getSelectedMonth() == -1) {
                return result;
            }
            if (adapter.getEndItem() == null) {
                return result;
            }
            result = String.format("%d-%02d-%02d 至 %d-%02d-%02d", displayMonth.get(Calendar.YEAR),
                    displayMonth.get(Calendar.MONTH) + 1/*当前月*/, 1,
                    displayMonth.get(Calendar.YEAR), displayMonth.get(Calendar.MONTH) + 1,
                    adapter.getEndItem().getDay()/*最后一个可选日期*/);
        }
        return result;
    }

    @Override
    public void onItemClick(View view, int position, CalendarDay item) {
        // Single mode: only enabled cells react, and clicking the already selected cell changes
        // nothing; the previous cell is unchecked and both cells are redrawn.
        if (calendarType == modeSingle) {
            if (item.isEnabled()) {
                int oldPosition = adapter.getSelectedPosition();
                if (oldPosition != position) {
                    item.setChecked(!item.isChecked());
                    if (oldPosition != -1) {
                        CalendarDay old = adapter.getItem(oldPosition);
                        old.setChecked(false);
                        adapter.notifyItemChanged(oldPosition);
                    }
                    adapter.setSelectedPosition(position);
                    adapter.notifyItemChanged(position);
                }
            }
        } else if (calendarType == modeRange) {
            // Range mode scans seven cells either side of the click, enough to reach every cell in
            // the same seven-column row; the end bound is exclusive and clamped to the item count.
            int startIndex = Math.max(position - 7/*约1周*/, 0);
            int endIndex = Math.min(position + 7/*约1周*/, adapter.getItemCount());
            boolean isSelected = !item.isChecked();
            ImageView checkBox = new ImageView(getActivity());
            if (!item.isEnabled()) {
                return;
            }
            ArrayList<Integer> selectedPositions = adapter.getSelectedPositions();
            // A click in the week already recorded is ignored; any other click first unchecks and
            // forgets the old week.
            if (!selectedPositions.isEmpty()) {
                CalendarDay first = adapter.getItem(selectedPositions.get(0));
                if (item.getWeek() == first.getWeek()) {
                    return;
                }
                for (int i = 0, x = selectedPositions.size(); i < x; i++) {
                    int selectedIndex = selectedPositions.get(i);
                    CalendarDay selected = adapter.getItem(selectedIndex);
                    selected.setChecked(false);
                    adapter.notifyItemChanged(selectedIndex);
                }
                adapter.getSelectedPositions().clear();
            }
            for (int i = startIndex; i < endIndex; i++) {
                CalendarDay calendarDay = adapter.getItem(i);
                if (item.getWeek() == calendarDay.getWeek() /*当前选择的周*/) {
                    if (calendarDay.isEnabled()) {
                        calendarDay.setChecked(isSelected);
                        // Out-of-month cells can be checked but are not recorded, so formatting
                        // uses only days of the shown month; recorded positions stay ascending
                        // because the scan runs forward.
                        if (isSelected && !calendarDay.isOutOfMonth()) {
                            adapter.getSelectedPositions().add(i);
                        }
                    }
                    adapter.notifyItemChanged(i);
                }
            }
        } else if (calendarType == modeMulti) {
            // Month mode: while a month is recorded every click returns early. Otherwise all
            // enabled in-month cells take the new check state, and endItem ends as the last of
            // them in grid order.
            int count = adapter.getItemCount();
            boolean isSelected = !item.isChecked();
            if (!item.isEnabled()) {
                return;
            }
            if (adapter.getSelectedMonth() != -1) {
                return;
            }
            for (int i = 0; i < count; i++) {
                CalendarDay calendarDay = adapter.getItem(i);
                if (calendarDay.isEnabled() && !calendarDay.isOutOfMonth()) {
                    calendarDay.setChecked(isSelected);
                    adapter.setEndItem(calendarDay);
                } else {
                    calendarDay.setChecked(false);
                }
            }
            if (isSelected) {
                adapter.setSelectedMonth(displayMonth.get(Calendar.MONTH) + 1);
            } else {
                adapter.setSelectedMonth(-1);
            }
            adapter.notifyDataSetChanged();
        }
        // Branches that returned early skip this refresh of the summary text.
        selectedText = formatSelectedRange();
        getBinding().selectedRangeText.setText(selectedText);
    }

    /**
     * Set up by initData; displayMonth is the mutable cursor that buildDays and the paging buttons
     * move.
     */
    public DayAdapter adapter;
    public Calendar displayMonth;
    /*显示的月份*/
    public Calendar minDate;
    /*最小日期*/
    public Calendar maxDate;
    /*最大日期*/
    public String selectedText = "";
    /*展示的选中内容*/
    public String earliestDate;
    public int calendarType;
    /**
     * Start of the current month in milliseconds; the next-month button hides once displayMonth
     * reaches it.
     */
    public long limitMillis;
    public boolean monthLoaded;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must be read before the earliest date is parsed below; the listeners only
        // touch displayMonth on a click, by which time it exists.
        readArguments();
        bindListeners();
        displayMonth = Calendar.getInstance(Locale.CHINA);
        displayMonth.set(Calendar.DATE, 1);
        limitMillis = displayMonth.getTimeInMillis();
        maxDate = Calendar.getInstance(Locale.CHINA);
        minDate = Calendar.getInstance(Locale.CHINA);
        // 86400000 ms is one day, so the upper bound sits one day after startup.
        maxDate.setTimeInMillis(maxDate.getTimeInMillis() + 86400000L);
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        Date parse;
        try {
            // An empty or malformed string throws ParseException and leaves minDate null, which
            // disables every day.
            parse = s.parse(earliestDate);
            minDate.setTime(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            minDate = null;
        }
        getBinding().monthTitle.setText(formatMonthTitle(displayMonth));
        // Seven columns, one per weekday, matching the Sunday-based leading padding in buildDays.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        getBinding().dayList.setLayoutManager(layoutManager);
        adapter = new DayAdapter(requireContext());
        adapter.setItemClickListener(this);
        getBinding().dayList.setAdapter(adapter);
        buildDays();
    }

    @Override
    public CalendarBinding createBinding() {
        return CalendarBinding.inflate(getLayoutInflater());
    }

    /**
     * Absent keys fall back to empty text, an empty earliest date and 0 for the mode.
     */
    public final void readArguments() {
        getBinding().titleBar.toolbar2.setTitle("选择日期");
        Bundle args = getArguments();
        if (args != null) {
            String tableName = args.getString(keyTableName);
            getBinding().tableName.setText(tableName == null ? "" : tableName);
            String tableDesc = args.getString(keyTableDesc);
            getBinding().tableDesc.setText(tableDesc == null ? "" : tableDesc);
            calendarType = args.getInt(keyCalendarType);
            String earliest = args.getString(keyEarliest);
            earliestDate = earliest != null ? earliest : "";
        }
    }

    /**
     * The selection is reset before the items are replaced, so stale positions never point into
     * the new list.
     */
    public final void submitDays(ArrayList<CalendarDay> days) {
        if (adapter != null) {
            adapter.resetSelection();
            adapter.setItems(days);
        }
        getBinding().selectedRangeText.setText("");
        selectedText = "";
    }

    /**
     * Each cell is a CheckBox whose enabled and checked states mirror the CalendarDay.
     */
    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public DayViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.calendar_day);
        }

        public final CheckBox getCheckBox() {
            return checkBox;
        }
    }

    /**
     * Holds the selection state for all three modes: selectedPosition for single,
     * selectedPositions for range, selectedMonth and endItem for month; -1 and null mean nothing
     * is selected.
     */
    public static final class DayAdapter extends BaseRecyclerAdapter<CalendarDay> {
        public ArrayList<Integer> selectedPositions;
        public CalendarDay endItem;
        public int selectedPosition = -1;
        public int selectedMonth = -1;

        public DayAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater,
                ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_calendar_day, parent, false);
            return new DayViewHolder(view);
        }

        @Override
        public void bindItem(RecyclerView.ViewHolder holder, int position,
                CalendarDay item) {
            DayViewHolder viewHolder = (DayViewHolder) holder;
            // Out-of-month cells show no number but still take the enabled and checked flags of
            // their item.
            viewHolder.getCheckBox().setEnabled(item.isEnabled());
            viewHolder.getCheckBox().setChecked(item.isChecked());
            boolean isOutMonth = item.isOutOfMonth();
            if (!isOutMonth) {
                viewHolder.getCheckBox().setText(String.valueOf(item.getDay()));
            } else {
                viewHolder.getCheckBox().setText("");
            }
        }

        public final void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public final int getSelectedMonth() {
            return selectedMonth;
        }

        public final void setSelectedMonth(int selectedMonth) {
            this.selectedMonth = selectedMonth;
        }

        public final CalendarDay getEndItem() {
            return endItem;
        }

        public final void setEndItem(CalendarDay endItem) {
            this.endItem = endItem;
        }

        /**
         * Created on first use and returned live, so onItemClick clears and appends to it
         * directly.
         */
        public final ArrayList<Integer> getSelectedPositions() {
            if (selectedPositions == null) {
                selectedPositions = new ArrayList<>();
            }
            return selectedPositions;
        }

        public final int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * Keeps the list object and empties it, so references obtained earlier stay valid.
         */
        public final void resetSelection() {
            selectedMonth = -1;
            selectedPosition = -1;
            endItem = null;
            if (selectedPositions != null) {
                selectedPositions.clear();
            }
        }
    }
}
