/*
 * Fragment that lets the user pick a twelve-month range from a grid of the months between an
 * earliest and a last date passed in its arguments. initData reads those arguments and lays out a
 * six-column grid in which year titles fill a row. It then fills MonthAdapter from
 * buildMonthItems: newest year first, each year title followed by December down to January, with
 * only months inside the span marked as in range. A click on such a month replaces the previous
 * selection with up to twelve of them from that point on, records their positions and shows the
 * range as text. The confirm button sends that text on only when it is non-empty.
 */
package app.calendar;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.pojo.func.ANLSCalendarMonthItemBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import app.navigation.BaseFragment;

import app.ui.binding.CalendarPickerBinding;

import app.shared.util.ViewUtils;

import kotlin.TuplesKt;

public final class CalendarPickerFragment extends BaseFragment<CalendarPickerBinding>
        implements BaseRecyclerAdapter.OnItemClickListener<ANLSCalendarMonthItemBean> {
    /**
     * Argument keys; readArguments turns any missing value into an empty string.
     */
    public final String keyEarliest = "extra_calendar_earliest";
    public final String keyLast = "extra_calendar_last";
    public final String keyTableName = "extra_table_name";
    public final String keyTableDesc = "extra_table_desc";
    /**
     * Set only by buildMonthItems, and null until it runs with both dates; cursorCalendar is the
     * month being walked backwards.
     */
    public Calendar earliestCalendar;
    public Calendar lastCalendar;
    public Calendar cursorCalendar;
    /**
     * Year titles report this value and months report monthViewType, which stays 0; the span
     * lookup, createViewHolder and bindItem compare against these.
     */
    public final int yearViewType = 1;
    public int monthViewType;
    public String earliestDate = "";
    public String lastDate = "";
    /**
     * Written by onItemClick after each selection and read by onConfirmClick.
     */
    public String selectedRangeText = "";
    public MonthAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first: it fills earliestDate and lastDate, which buildMonthItems below parses.
        readArguments();
        bindListeners();
        FragmentActivity activity = getActivity();
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 6);
        // year titles take the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With six columns a year title takes one full row and its twelve months two more,
                // so each year fills three rows.
                if (getAdapter() != null && getAdapter().getItemViewType(position) == getYearViewType()) {
                    return 6;
                }
                return 1;
            }
        });
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter = new MonthAdapter(requireActivity());
        getBinding().recyclerView.setAdapter(adapter);
        // Comes back empty when either date is missing or cannot be parsed.
        ArrayList<ANLSCalendarMonthItemBean> monthItems = buildMonthItems(earliestDate, lastDate);
        adapter.setItems(monthItems);
        adapter.setItemClickListener(this);
    }

    @Override
    public CalendarPickerBinding createBinding() {
        CalendarPickerBinding inflate = CalendarPickerBinding.inflate(getLayoutInflater());
        return inflate;
    }

    /**
     * Builds the text from the first and last entries of the selection list, which onItemClick
     * fills in ascending position order, newest month first. Example: twelve picks starting at
     * 2023-05 end at 2022-06 and give "2022-06 至 2023-05". An empty selection gives an empty
     * string.
     */
    public final String formatSelectedRange() {
        ArrayList<Integer> selectedPositions = adapter != null ? adapter.getSelectedPositions() : null;
        if (!selectedPositions.isEmpty()) {
            ANLSCalendarMonthItemBean firstItem;
            ANLSCalendarMonthItemBean lastItem;
            MonthAdapter monthAdapter = adapter;
            if (monthAdapter != null) {
                ArrayList<Integer> selectedPositions2 = monthAdapter.getSelectedPositions();
                Object firstPosition = selectedPositions2.get(0);
                firstItem = monthAdapter.getItem(((Number) firstPosition).intValue());
            } else {
                firstItem = null;
            }
            int lastIndex = adapter != null ? adapter.getSelectedPositions().size() : 0;
            MonthAdapter monthAdapter2 = adapter;
            if (monthAdapter2 != null) {
                // lastIndex becomes size - 1, the position of the last selected month.
                lastIndex -= 1;
                ArrayList<Integer> selectedPositions3 = monthAdapter2.getSelectedPositions();
                Object lastPosition = selectedPositions3.get(lastIndex);
                lastItem = monthAdapter2.getItem(((Number) lastPosition).intValue());
            } else {
                lastItem = null;
            }
            if (lastItem == null) {
                // A missing last item is replaced by a bean with year 0 and month 0.
                lastItem = new ANLSCalendarMonthItemBean(0, 0, false, false, false);
            }
            // months are listed from later to earlier, so the last selected one starts the range
            return String.format("%d-%02d 至 %d-%02d", Arrays.copyOf(new Object[]{lastItem.getYear(), lastItem.getMonth(), firstItem.getYear(), firstItem.getMonth()}, 4));
        }
        return "";
    }

    public final int getMonthViewType() {
        return monthViewType;
    }

    public final int getYearViewType() {
        return yearViewType;
    }

    public final MonthAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only the emptiness of the two arguments is checked; the dates actually parsed are the
     * earliestDate and lastDate fields, in yyyy-MM-dd form.
     */
    public final ArrayList<ANLSCalendarMonthItemBean> buildMonthItems(String str, String str2) {
        boolean z = false;
        ArrayList<ANLSCalendarMonthItemBean> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            earliestCalendar = Calendar.getInstance(Locale.CHINA);
            lastCalendar = Calendar.getInstance(Locale.CHINA);
            cursorCalendar = Calendar.getInstance(Locale.CHINA);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Calendar fields used below: 1 is YEAR, 2 is MONTH (11 being December) and 5 is
            // DAY_OF_MONTH.
            try {
                Date parse = simpleDateFormat.parse(earliestDate);
                Calendar calendar = earliestCalendar;
                calendar.setTime(parse);
                Date parse2 = simpleDateFormat.parse(lastDate);
                Calendar calendar2 = lastCalendar;
                calendar2.setTime(parse2);
                Calendar calendar3 = cursorCalendar;
                calendar3.setTime(parse2);
                Calendar earliestCal = earliestCalendar;
                earliestCal.set(5, 1);
                Calendar lastCal = lastCalendar;
                lastCal.set(5, 1);
                Calendar c = cursorCalendar;
                // The cursor starts in December of the last date's year, so each year is listed in
                // full even when the span ends mid-year.
                c.set(2, 11);
                earliestCal = earliestCalendar;
                earliestCal.set(5, 1);
                c = cursorCalendar;
                // Day 2 for the cursor, day 1 for earliest and day 3 for last make the checks
                // month-exact: a cursor month is in range when it is after earliest's first day
                // and before last's third day, i.e. from the earliest month to the last month
                // inclusive.
                c.set(5, 2);
                lastCal = lastCalendar;
                lastCal.set(5, 3);
                // walk back from December of the last year, one year title followed by its twelve months
                while (true) {
                    c = cursorCalendar;
                    Calendar earliestCal2 = earliestCalendar;
                    // Example: earliest 2022-03-15 and last 2023-05-20 give earliest 2022-03-01,
                    // last 2023-05-03 and cursor 2023-12-02, so 2023 and 2022 are listed (26
                    // items) and the loop stops at 2021-12-02.
                    if (!c.after(earliestCal2)) {
                        break;
                    }
                    c = cursorCalendar;
                    int year = c.get(1);
                    // Year titles get month -1 and false where months get their in-range flag.
                    arrayList.add(new ANLSCalendarMonthItemBean(year, -1, false, false, true));
                    // The month number comes from the counter, which matches the cursor because it
                    // starts at December and steps back one month per pass; in the example, May to
                    // January 2023 and December to March 2022 are in range.
                    for (int i = 12; i > 0; i--) {
                        c = cursorCalendar;
                        if (c.before(lastCalendar)) {
                            c = cursorCalendar;
                            earliestCal2 = earliestCalendar;
                            z = c.after(earliestCal2);
                        } else {
                            z = false;
                        }
                        c = cursorCalendar;
                        year = c.get(1);
                        arrayList.add(new ANLSCalendarMonthItemBean(year, i, z, false, false));
                        c = cursorCalendar;
                        c.add(2, -1);
                    }
                }
            } catch (ParseException e) {
                // Parsing happens before anything is added, so a failure returns an empty list.
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    public final void bindListeners() {
        CalendarPickerFragment calendarPickerFragment = this;
        getBinding().confirmButton.setOnClickListener(view -> onConfirmClick(calendarPickerFragment, view));
    }

    @Override
    public void onItemClick(View view, int i, ANLSCalendarMonthItemBean item) {
        // Items that are not enabled do nothing on click.
        if (item.isEnable()) {
            MonthAdapter monthAdapter = adapter;
            if (!monthAdapter.getSelectedPositions().isEmpty()) {
                MonthAdapter monthAdapter2 = adapter;
                Object firstPosition = monthAdapter2.getSelectedPositions().get(0);
                int intValue = ((Number) firstPosition).intValue();
                // Clicking the start of the current range again leaves the selection unchanged.
                if (i == intValue) {
                    BaseRecyclerAdapter<ANLSCalendarMonthItemBean> baseRecyclerAdapter = adapter;
                    ANLSCalendarMonthItemBean firstItem = baseRecyclerAdapter.getItem(intValue);
                    if (firstItem != null && firstItem.isChecked()) {
                        return;
                    }
                }
            }
            MonthAdapter monthAdapter3 = adapter;
            // Each previously selected month is unchecked and redrawn before the list is emptied,
            // so no old check stays outside the new range.
            Iterator it = monthAdapter3.getSelectedPositions().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                BaseRecyclerAdapter<ANLSCalendarMonthItemBean> baseRecyclerAdapter = adapter;
                baseRecyclerAdapter.getItem((Integer) next).setChecked(false);
                RecyclerView.Adapter adapter2 = adapter;
                adapter2.notifyItemChanged(((Number) next).intValue());
            }
            MonthAdapter monthAdapter4 = adapter;
            // The getSelectedPositions calls above have already created the list, which
            // clearSelection reads directly.
            monthAdapter4.clearSelection();
            // check the next twelve selectable months starting at the clicked one
            int currentPosition = i;
            // Only checked months count toward twelve; the position moves past year titles and
            // months that are not enabled, and the walk ends early when getItem gives null past
            // the end. Example: a click at position 8 (May 2023) checks positions 8–12 and 14–20,
            // ending at June 2022.
            for (int indexCount = 0; indexCount < 12; currentPosition++) {
                RecyclerView.Adapter adapter3 = adapter;
                item = ((BaseRecyclerAdapter<ANLSCalendarMonthItemBean>) adapter3).getItem(currentPosition);
                if (item == null) {
                    break;
                }
                if (!item.isYearTitle() && item.isEnable()) {
                    item.setChecked(true);
                    indexCount++;
                    MonthAdapter monthAdapter5 = adapter;
                    monthAdapter5.getSelectedPositions().add(currentPosition);
                    RecyclerView.Adapter adapter4 = adapter;
                    adapter4.notifyItemChanged(currentPosition);
                }
            }
            // Refreshes both the shown text and the field that onConfirmClick reads.
            selectedRangeText = formatSelectedRange();
            getBinding().rangeTextView.setText(selectedRangeText);
        }
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString(keyEarliest);
            if (string == null) {
                string = "";
            }
            earliestDate = string;
            string = arguments.getString(keyLast);
            if (string == null) {
                string = "";
            }
            lastDate = string;
            TextView textView = getBinding().nameTextView;
            string = arguments.getString(keyTableName);
            if (string == null) {
                string = "";
            }
            textView.setText(string);
            textView = getBinding().descTextView;
            string = arguments.getString(keyTableDesc);
            if (string == null) {
                string = "";
            }
            textView.setText(string);
        }
        // The toolbar title is set even when there are no arguments.
        getBinding().titleBarLayout.toolbar2.setTitle("选择日期");
    }

    public static final void onConfirmClick(CalendarPickerFragment calendarPickerFragment, View view) {
        if (!TextUtils.isEmpty(calendarPickerFragment.selectedRangeText)) {
            // Both the stored text and the shown text must be non-empty before the pair keyed
            // extra_time_select is passed to ViewUtils.sendResult.
            if (!TextUtils.isEmpty(calendarPickerFragment.getBinding().rangeTextView.getText())) {
                ViewUtils.sendResult(calendarPickerFragment, TuplesKt.to("extra_time_select", calendarPickerFragment.selectedRangeText));
            }
        }
    }

    /**
     * Adapter over the month list that also keeps the positions of the selected months, in the
     * order onItemClick adds them.
     */
    public final class MonthAdapter extends BaseRecyclerAdapter<ANLSCalendarMonthItemBean> {
        public ArrayList<Integer> selectedPositions;

        public MonthAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
            // Year titles and months inflate different layouts but share MonthViewHolder.
            if (i == getYearViewType()) {
                View inflate = layoutInflater.inflate(2131427480, viewGroup, false);
                return new MonthViewHolder(inflate);
            }
            View inflate2 = layoutInflater.inflate(2131427479, viewGroup, false);
            return new MonthViewHolder(inflate2);
        }

        public final ArrayList<Integer> getSelectedPositions() {
            if (selectedPositions == null) {
                // Created lazily; nothing else here creates the list.
                selectedPositions = new ArrayList();
            }
            ArrayList<Integer> arrayList = selectedPositions;
            return arrayList;
        }

        @Override
        public void bindItem(RecyclerView.ViewHolder viewHolder, int index, ANLSCalendarMonthItemBean b) {
            CalendarPickerFragment.MonthViewHolder monthViewHolder = (CalendarPickerFragment.MonthViewHolder)viewHolder;
            // With no headers the item index equals the adapter position, so the type can be read
            // back from it.
            int itemViewType = getItemViewType(index);
            if (itemViewType == getMonthViewType() && monthViewHolder.getCheckBox() != null) {
                View checkBox = monthViewHolder.getCheckBox();
                checkBox.setEnabled(b.isEnable());
                CompoundButton checkBox2 = monthViewHolder.getCheckBox();
                checkBox2.setChecked(b.isChecked());
                // Months that are not enabled keep a disabled box with no text.
                if (!b.isEnable()) {
                    TextView checkBox3 = monthViewHolder.getCheckBox();
                    checkBox3.setText("");
                    return;
                }

                SpannableString spannable = new SpannableString(b.getMonth() + "月");
                // The first span covers the number and leaves out the trailing unit character.
                spannable.setSpan(new TextAppearanceSpan(this.context, 2131887214), 0, spannable.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new TextAppearanceSpan(this.context, 2131887213), spannable.length() - 1, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView checkBox4 = monthViewHolder.getCheckBox();
                checkBox4.setText(spannable, TextView.BufferType.SPANNABLE);
            } else {
                if (itemViewType == getYearViewType() && monthViewHolder.getTitleView() != null) {
                    // Year titles get the same two styles; for example, "2023年" has the digits
                    // over 0–4 and the unit character over 4–5.
                    SpannableString spannable2 = new SpannableString(b.getYear() + "年");
                    spannable2.setSpan(new TextAppearanceSpan(this.context, 2131887214), 0, spannable2.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable2.setSpan(new TextAppearanceSpan(this.context, 2131887213), spannable2.length() - 1, spannable2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    TextView titleView = monthViewHolder.getTitleView();
                    titleView.setText(spannable2, TextView.BufferType.SPANNABLE);
                }
            }
        }

        @Override
        public int getItemViewType(int index) {
            // The type depends only on the bean's title flag, so the base class's header and
            // footer types are never returned.
            return ((ANLSCalendarMonthItemBean) getItem(index)).isYearTitle()
                    ? CalendarPickerFragment.this.getYearViewType()
                    : CalendarPickerFragment.this.getMonthViewType();
        }

        public final void clearSelection() {
            ArrayList<Integer> arrayList = selectedPositions;
            arrayList.clear();
        }
    }

    /**
     * Looks up both the check box and the title once; bindItem null-checks whichever one its type
     * needs.
     */
    public static final class MonthViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView titleView;

        public MonthViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(2131230853);
            titleView = (TextView) view.findViewById(2131231297);
        }

        public final CheckBox getCheckBox() {
            return checkBox;
        }

        public final TextView getTitleView() {
            return titleView;
        }
    }
}
