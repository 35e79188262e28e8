/*
 * Shows one report fetched from SettingsService. initData reads the report identity and time
 * settings from the fragment arguments, builds the toolbar and calls fetchReport, whose success
 * callback hands the response to applyResponse. applyResponse settles the selected option.
 * updateSectionViews then shows one of three layouts: a chart with a colour-keyed list, a
 * five-column table, or a name/value list with a summary row. applyResponse then resets the chart
 * view, which reads its data through the ChartDataListener methods. Chart taps, list taps and the
 * shared shapeAdapter highlight stay in step, and the time and option pickers return through
 * ResultCallback and OptionSelectCallback, which store the choice and refetch with isFirst false.
 */
package app.calendar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.func.NameValuePair;
import com.talvonia.shop_tablet.pojo.func.OptionsEntity;
import com.talvonia.shop_tablet.pojo.func.ReportDataRequest;
import com.talvonia.shop_tablet.pojo.func.ReportDataResponse;
import com.talvonia.shop_tablet.pojo.func.ShapeDataEntity;
import com.talvonia.shop_tablet.pojo.func.TableDataEntity;
import com.talvonia.shop_tablet.widget.ANLSView;

import app.api.SettingsService;
import app.navigation.ActivityLaunchKt;
import app.navigation.BaseFragment;
import app.navigation.ColorPalette;
import app.navigation.ActivityRoute;
import app.navigation.SettingsRouter;
import result.ActivityResult;
import app.shared.adapter.BaseListAdapter;
import app.shared.adapter.ItemHolder;
import app.shared.util.NumberUtils;
import app.ui.binding.FragmentAnlsBinding;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReportFragment
    extends BaseFragment<FragmentAnlsBinding>
    implements ANLSView.ChartDataListener<ShapeDataEntity>, AdapterView.OnItemClickListener
{

    /**
     * Argument keys read once in initData; each holds a string except reportTimeTypeKey, which is
     * read as an int.
     */
    @NotNull
    public final String titleKey;

    @NotNull
    public final String reportCodeKey;

    @NotNull
    public final String updateDescKey;

    @NotNull
    public final String updateTimeKey;

    @NotNull
    public final String reportTimeTypeKey;

    @NotNull
    public final String reportTimeEarliestKey;

    /**
     * Request code for the time picker launched from the toolbar; its result is delivered to
     * resultCallback.
     */
    public final int requestCode5;

    /**
     * Request code for the option picker launched from footerRightText; its result is delivered to
     * an OptionSelectCallback.
     */
    public final int optionRequestCode;

    /**
     * Result extra keys: the time picker returns its choice under timeSelectKey and the option
     * picker under optionSelectKey.
     */
    @NotNull
    public final String timeSelectKey;

    @NotNull
    public final String optionSelectKey;

    /**
     * Toolbar title, also passed to both pickers as their table name or title.
     */
    @NotNull
    public String title;
    /**
     * Read from the EXTRA_REPORT_TYPE argument, 0 when absent, and sent in every report request.
     */
    public int reportType;

    /**
     * Latest response; null until the first successful fetch, and the chart and list callbacks
     * return early or empty while it is null.
     */
    @Nullable
    public ReportDataResponse report;

    /**
     * Option id sent with each request. It starts as "1" for the first request, is replaced by the
     * first option's id when that response arrives, and afterwards changes only through the option
     * picker.
     */
    @NotNull
    public String selectedOptionId;

    /**
     * Report code from the arguments; the value "M005" switches the title visibility, the time
     * picker route and how a picked range becomes updateTime.
     */
    @NotNull
    public String reportCode;

    /**
     * Description passed to both time pickers.
     */
    @NotNull
    public String updateDesc;

    /**
     * Time sent in each request; starts as the argument value and is replaced by each time-picker
     * result.
     */
    @NotNull
    public String updateTime;

    /**
     * Earliest selectable time passed to both time pickers.
     */
    @NotNull
    public String earliestTime;
    /**
     * Read as an int; the values 1, 2 and 3 choose the subtitle, the chart labels and the popup
     * title, and it is sent with each request.
     */
    public int calendarType;

    /**
     * Copy of the initial updateTime, passed only to the M005 time picker.
     */
    @NotNull
    public String lastTime;

    /**
     * Adapters are created on first use in updateSectionViews and later refilled through
     * updateData, so each ListView keeps one adapter across refreshes.
     */
    @Nullable
    public TableAdapter tableAdapter;

    @Nullable
    public ShapeAdapter shapeAdapter;

    @Nullable
    public NameValueAdapter nonTableAdapter;

    /**
     * Footer row for detailListView, inflated once and reused; footerText is the number text
     * inside it.
     */
    @Nullable
    public View footerView;

    @Nullable
    public TextView footerText;

    /**
     * Non-null while a detail popup is showing; its dismiss listener clears it, which lets the
     * next chart tap open a new one.
     */
    @Nullable
    public PopupWindow popupWindow;

    /**
     * Shared handler for time-picker results, created once in the constructor and reused for every
     * launch.
     */
    @NotNull
    public final Function1<ActivityResult, Unit> resultCallback;
    /**
     * Whether the chart list shows a total footer; applyResponse sets it false when the matched
     * option's tips type is 6 and true for any other matched option.
     */
    public boolean showFooter;

    /**
     * Starts every string field as "" except selectedOptionId, so all fields are non-null before
     * initData runs.
     */
    public ReportFragment() {
        this.titleKey = "extra_title";
        this.reportCodeKey = "extra_report_code";
        this.updateDescKey = "extra_update_desc";
        this.updateTimeKey = "extra_update_time";
        this.reportTimeTypeKey = "extra_report_time_type";
        this.reportTimeEarliestKey = "extra_report_time_earliest";
        this.requestCode5 = 16;
        this.optionRequestCode = 273;
        this.timeSelectKey = "extra_time_select";
        this.optionSelectKey = "extra_opt_select";
        this.title = "";
        this.selectedOptionId = "1";
        this.reportCode = "";
        this.updateDesc = "";
        this.updateTime = "";
        this.earliestTime = "";
        this.lastTime = "";
        this.resultCallback = new ResultCallback();
        this.showFooter = true;
    }

    /**
     * Runs the setup order the rest of the class relies on: arguments first, then setupToolbar,
     * which inflates the menu, then bindToolbarActions, then the subtitle, and last the first
     * fetch. Without arguments the fields keep their constructor defaults, so the first request
     * goes out with an empty report code and reportType 0.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.reportType = bundle2.getInt("EXTRA_REPORT_TYPE", 0);
            String string = bundle2.getString(this.titleKey, "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.title = string;
            String string2 = bundle2.getString(this.reportCodeKey, "");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            this.reportCode = string2;
            String string3 = bundle2.getString(this.updateTimeKey, "");
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            this.updateTime = string3;
            String string4 = bundle2.getString(this.updateDescKey, "");
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            this.updateDesc = string4;
            this.calendarType = bundle2.getInt(this.reportTimeTypeKey);
            String string5 = bundle2.getString(this.reportTimeEarliestKey, "");
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            this.earliestTime = string5;
            // Only report code M005 shows titleText; every other code hides it.
            if (Intrinsics.areEqual("M005", this.reportCode)) {
                ((FragmentAnlsBinding) getBinding()).titleText.setVisibility(View.VISIBLE);
            } else {
                ((FragmentAnlsBinding) getBinding()).titleText.setVisibility(View.GONE);
            }
            // Keeps the starting time for the M005 picker, because updateTime is replaced by each
            // pick.
            this.lastTime = this.updateTime;
        }
        setupToolbar();
        bindToolbarActions();
        // Subtitle text by calendar type 1, 2 or 3; any other value clears it.
        switch (this.calendarType) {
            case 1:
                ((FragmentAnlsBinding) getBinding()).subtitleText.setText("日报表");
                break;
            case 2:
                ((FragmentAnlsBinding) getBinding()).subtitleText.setText("周报表");
                break;
            case 3:
                ((FragmentAnlsBinding) getBinding()).subtitleText.setText("月报表");
                break;
            default:
                ((FragmentAnlsBinding) getBinding()).subtitleText.setText("");
                break;
        }
        // isFirst true makes applyResponse select the first option of the response.
        fetchReport(true);
    }

    @NotNull
    @Override
    public FragmentAnlsBinding createBinding() {
        // Inflates with the fragment's layout inflater and no parent view.
        final FragmentAnlsBinding binding = FragmentAnlsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    // ANLSView.ChartDataListener
    @Override
    public int getCount() {
        // Chart item count: zero while no report is loaded, otherwise the size of the pie/column
        // list.
        return this.report == null ? 0 : this.report.getPieAndColumnar().size();
    }

    // ANLSView.ChartDataListener
    @NotNull
    @Override
    public ShapeDataEntity getItem(int i) {
        // Returns this blank entity while there is no report or the list is empty; otherwise index
        // i must lie within the list.
        ShapeDataEntity entity = new ShapeDataEntity();
        if (this.report != null) {
            ArrayList<ShapeDataEntity> pieAndColumnar = this.report.getPieAndColumnar();
            Intrinsics.checkNotNull(pieAndColumnar);

            if (!pieAndColumnar.isEmpty()) {
                entity = this.report.getPieAndColumnar().get(i);
                Intrinsics.checkNotNullExpressionValue(entity, "get(...)");
            }
        }
        return entity;
    }

    // ANLSView.ChartDataListener
    @Override
    public String getLabel(int i) {
        // Daily and weekly reports label item i with its name. Monthly reports use the name only
        // when the chart's shape type is 3; with shape type 2 the label is a week ordinal from
        // chineseNumeral. Any other calendar type, a missing report or another shape type yields
        // "".
        String lab = "";
        switch (this.calendarType) {
            case 1:
                if (this.report != null) {
                    Intrinsics.checkNotNull(this.report);
                    ArrayList<ShapeDataEntity> data = this.report.getPieAndColumnar();
                    Intrinsics.checkNotNull(data);
                    lab = data.get(i).getName();
                }
                break;
            case 2:
                if (this.report != null) {
                    Intrinsics.checkNotNull(this.report);
                    ArrayList<ShapeDataEntity> data = this.report.getPieAndColumnar();
                    Intrinsics.checkNotNull(data);
                    lab = data.get(i).getName();
                }
                break;
            case 3:
                if (((FragmentAnlsBinding) getBinding()).chartView.getShapeType() == 2) {
                    // Index i is zero-based, so chineseNumeral(i, true) gives the numeral one for
                    // i = 0 and seven for i = 6.
                    lab = "第" + chineseNumeral(i, true) + "周";
                } else if (((FragmentAnlsBinding) getBinding()).chartView.getShapeType() == 3) {
                    if (this.report != null) {
                        Intrinsics.checkNotNull(this.report);
                        ArrayList<ShapeDataEntity> data = this.report.getPieAndColumnar();
                        Intrinsics.checkNotNull(data);
                        lab = data.get(i).getName();
                    }
                }
                break;
        }

        return lab;
    }

    // ANLSView.ChartDataListener
    @Override
    public int getColor(boolean z, int i) {
        // Ignores z and picks the palette colour for item i; ShapeAdapter uses the same wrapIndex
        // lookup, so a list row's swatch matches its chart slice.
        return ColorPalette.INSTANCE.getColors()[wrapIndex(i)];
    }

    // ANLSView.ChartDataListener
    @Override
    public void onSelectionChanged(int i) {
        // Called when the chart selection moves: scrolls the detail list to the same index and
        // highlights that row. Does nothing before the first report.
        if ((this.report == null ? null : this.report.getPieAndColumnar()) != null) {
            ((FragmentAnlsBinding) getBinding()).detailListView.smoothScrollToPosition(i);

            ShapeAdapter adapter = this.shapeAdapter;
            if (adapter != null) {
                adapter.setHighlight(i);
            }
        }
    }

    @Override
    public void onSwipe(boolean z) {
        // Unused in ReportFragment
    }

    @Override
    public void onItemClicked(int i) {
        // A chart tap selects like onSelectionChanged and also opens the detail popup, but only
        // when no popup is already open.
        onSelectionChanged(i);
        if (this.popupWindow == null) {
            showDetailPopup(i);
        }
    }

    /**
     * Shows exactly one of the three row layouts for the chart type and fills it from report,
     * which must already be set; applyResponse sets it first. Types 1, 2 and 4 use the shape list
     * with an optional total footer, 3 the table, and 5 the name/value list with a summary row.
     * Other values change nothing.
     */
    public final void updateSectionViews(int reportType) {
        double total = 0;
        switch (reportType) {
            case 1:
            case 2:
                ((FragmentAnlsBinding) getBinding()).rowLayoutTwo.setVisibility(View.VISIBLE);
                ((FragmentAnlsBinding) getBinding()).rowLayoutThree.setVisibility(View.GONE);
                ((FragmentAnlsBinding) getBinding()).rowLayoutOne.setVisibility(View.GONE);
                // The first call creates the adapter and attaches this fragment as the item-click
                // listener; later calls swap the data and keep both.
                if (shapeAdapter == null) {
                    shapeAdapter = new ShapeAdapter(
                        getContext(),
                        R.layout.item_shape_layout,
                        this.report.getPieAndColumnar()
                    );
                    ((FragmentAnlsBinding) getBinding()).detailListView.setAdapter(shapeAdapter);
                    ((FragmentAnlsBinding) getBinding()).detailListView.setOnItemClickListener(this);
                } else {
                    Intrinsics.checkNotNull(shapeAdapter);
                    shapeAdapter.updateData(this.report.getPieAndColumnar());
                }
                // Clears any highlight left from the previous response.
                shapeAdapter.setHighlight(-1);
                // The footer depends on showFooter, which applyResponse sets before calling here.
                if (showFooter) {
                    boolean decimals = false;
                    Intrinsics.checkNotNull(report);
                    Iterator it = report.getPieAndColumnar().iterator();
                    while (it.hasNext()) {
                        ShapeDataEntity item = (ShapeDataEntity) it.next();
                        // One decimal-valued item, of type class 2 or 4, makes the whole total
                        // print as a decimal; otherwise the total is cast to int, which drops the
                        // fraction.
                        boolean decimal = item.getTypeClass() == 2 || item.getTypeClass() == 4;
                        if (decimal) decimals = true;
                        // Each resultValue must parse as a number, or parseDouble throws
                        // NumberFormatException. Example: values "3" and "4.5", one of class 2,
                        // give 7.5 shown as a decimal; with neither of class 2 or 4, (int) 7.5
                        // shows 7.
                        total += Double.parseDouble(item.getResultValue());
                    }
                    String value = decimals
                        ? NumberUtils.INSTANCE.formatDouble(total)
                        : NumberUtils.INSTANCE.formatInt((int) total);
                    // Inflated only once; later calls update the text of the same footer view.
                    if (footerText == null) {
                        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_footer_left_layout, (ViewGroup) null);
                        footerText = footerView == null ? null : (TextView) footerView.findViewById(R.id.item_number_text);
                    }
                    if (footerText != null) {
                        footerText.setText(value);
                    }
                    // Adding only when no footer is attached keeps the footer from being added
                    // twice across refreshes.
                    if (((FragmentAnlsBinding) getBinding()).detailListView.getFooterViewsCount() == 0 && showFooter) {
                        ((FragmentAnlsBinding) getBinding()).detailListView.addFooterView(footerView);
                    }
                } else if (footerView != null) {
                    ((FragmentAnlsBinding) getBinding()).detailListView.removeFooterView(footerView);
                }
                break;
            case 3:
                // 表格
                ((FragmentAnlsBinding) getBinding()).rowLayoutThree.setVisibility(View.VISIBLE);
                ((FragmentAnlsBinding) getBinding()).rowLayoutTwo.setVisibility(View.GONE);
                ((FragmentAnlsBinding) getBinding()).rowLayoutOne.setVisibility(View.GONE);
                // Built with requireContext, which throws IllegalStateException if the fragment is
                // not attached.
                if (tableAdapter == null) {
                    tableAdapter = new TableAdapter(
                        requireContext(),
                        R.layout.item_table_layout,
                        this.report.getTable()
                    );
                    ((FragmentAnlsBinding) getBinding()).sideListView.setAdapter(tableAdapter);
                } else {
                    Intrinsics.checkNotNull(tableAdapter);
                    tableAdapter.updateData(this.report.getTable());
                }
                break;
            // The last name/value entry is removed from the response's own nonTable list and shown
            // in the summary row, so the list adapter gets every entry but that one.
            // footerLeftText copies footerRightText, which applyResponse has already filled with
            // the option name.
            case 5:
                NameValuePair footerItem = null;
                Intrinsics.checkNotNull(report);

                // An empty list leaves footerItem null, so the summary label and value are set to
                // null and show empty.
                boolean isEmpty = report.getNonTable().isEmpty();
                if (!isEmpty) {
                    ReportDataResponse data = report;
                    Intrinsics.checkNotNull(data);
                    ArrayList<NameValuePair> nonTable = data.getNonTable();
                    Intrinsics.checkNotNull(report);
                    // With four entries, index 3 is removed and the list keeps three.
                    footerItem = nonTable.remove(report.getNonTable().size() - 1);
                }
                ((FragmentAnlsBinding) getBinding()).rowLayoutOne.setVisibility(View.VISIBLE);
                ((FragmentAnlsBinding) getBinding()).rowLayoutTwo.setVisibility(View.GONE);
                ((FragmentAnlsBinding) getBinding()).rowLayoutThree.setVisibility(View.GONE);
                if (nonTableAdapter == null) {
                    nonTableAdapter = new NameValueAdapter(
                        requireContext(),
                        R.layout.item_double_layout,
                        report.getNonTable()
                    );
                    ((FragmentAnlsBinding) getBinding()).listView.setAdapter(nonTableAdapter);
                } else {
                    Intrinsics.checkNotNull(nonTableAdapter);
                    nonTableAdapter.updateData(report.getNonTable());
                }

                ((FragmentAnlsBinding) getBinding()).footerLeftText
                    .setText(((FragmentAnlsBinding) getBinding()).footerRightText.getText());
                ((FragmentAnlsBinding) getBinding()).labelText
                    .setText(footerItem == null ? null : footerItem.getName());
                ((FragmentAnlsBinding) getBinding()).valueText
                    .setText(footerItem == null ? null : footerItem.getValue());
                break;
            // Same handling as types 1 and 2: shape list, highlight reset and optional total
            // footer.
            case 4:
                ((FragmentAnlsBinding) getBinding()).rowLayoutTwo.setVisibility(View.VISIBLE);
                ((FragmentAnlsBinding) getBinding()).rowLayoutThree.setVisibility(View.GONE);
                ((FragmentAnlsBinding) getBinding()).rowLayoutOne.setVisibility(View.GONE);
                if (shapeAdapter == null) {
                    shapeAdapter = new ShapeAdapter(
                        getContext(),
                        R.layout.item_shape_layout,
                        this.report.getPieAndColumnar()
                    );
                    ((FragmentAnlsBinding) getBinding()).detailListView.setAdapter(shapeAdapter);
                    ((FragmentAnlsBinding) getBinding()).detailListView.setOnItemClickListener(this);
                } else {
                    Intrinsics.checkNotNull(shapeAdapter);
                    shapeAdapter.updateData(this.report.getPieAndColumnar());
                }
                shapeAdapter.setHighlight(-1);
                if (showFooter) {
                    boolean decimals = false;
                    Intrinsics.checkNotNull(report);
                    Iterator it = report.getPieAndColumnar().iterator();
                    while (it.hasNext()) {
                        ShapeDataEntity item = (ShapeDataEntity) it.next();
                        // As above, type class 2 or 4 switches the footer total to decimal format.
                        boolean decimal = item.getTypeClass() == 2 || item.getTypeClass() == 4;
                        if (decimal) decimals = true;
                        total += Double.parseDouble(item.getResultValue());
                    }
                    String value = decimals
                        ? NumberUtils.INSTANCE.formatDouble(total)
                        : NumberUtils.INSTANCE.formatInt((int) total);
                    if (footerText == null) {
                        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_footer_left_layout, (ViewGroup) null);
                        footerText = footerView == null ? null : (TextView) footerView.findViewById(R.id.item_number_text);
                    }
                    if (footerText != null) {
                        footerText.setText(value);
                    }
                    if (((FragmentAnlsBinding) getBinding()).detailListView.getFooterViewsCount() == 0 && showFooter) {
                        ((FragmentAnlsBinding) getBinding()).detailListView.addFooterView(footerView);
                    }
                } else if (footerView != null) {
                    ((FragmentAnlsBinding) getBinding()).detailListView.removeFooterView(footerView);
                }
                break;
        }

    }

    /**
     * Wires the two picker entry points: the tv_time menu item opens a time picker and
     * footerRightText opens the option picker. Both act only once a report is loaded, and both
     * launch as a right-gravity dialog whose result leads to fetchReport(false).
     */
    public final void bindToolbarActions() {
        final Toolbar toolbar = ((FragmentAnlsBinding) getBinding()).toolbar;
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener((final MenuItem item) -> {
                // Before the first report, or with an empty report code, every menu click is
                // consumed with no action.
                if (report != null && !TextUtils.isEmpty(reportCode)) {
                    // Other menu items are consumed with no action.
                    if (item.getItemId() != R.id.tv_time) {
                        return true;
                    }

                    // M005 opens its own picker and passes the starting time lastTime; other codes
                    // open a picker that is given the calendar type instead.
                    if (Intrinsics.areEqual("M005", reportCode)) {
                        final ActivityRoute closePage = SettingsRouter.instance.openFragmentB(
                            ReportFragment.this,
                            TuplesKt.to("extra_table_name", title),
                            TuplesKt.to("extra_table_desc", updateDesc),
                            TuplesKt.to("extra_calendar_last", lastTime),
                            TuplesKt.to("extra_calendar_earliest", earliestTime)
                        );

                        // The result returns to resultCallback under requestCode5, which sets
                        // updateTime and refetches.
                        final Function1 callback = resultCallback;
                        int timeSelectRequestCode = requestCode5;
                        final DialogActivity.Option option = new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true);
                        ActivityLaunchKt.launch(closePage, timeSelectRequestCode, option, callback);
                    } else {
                        final ActivityRoute closePage = SettingsRouter.instance.openEmployeeFragment(
                            ReportFragment.this,
                            TuplesKt.to("extra_table_name", title),
                            TuplesKt.to("extra_table_desc", updateDesc),
                            TuplesKt.to("extra_calendar_type", calendarType),
                            TuplesKt.to("extra_calendar_earliest", earliestTime)
                        );

                        final Function1 callback = resultCallback;
                        int timeSelectRequestCode = requestCode5;
                        final DialogActivity.Option option = new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true);
                        ActivityLaunchKt.launch(closePage, timeSelectRequestCode, option, callback);
                    }

                }
                return true;
            });
        }
        ((FragmentAnlsBinding) getBinding()).footerRightText.setOnClickListener((View view) -> {
            // The picker opens only when the loaded report offers options; it receives the option
            // list and the current option id.
            if (ReportFragment.this.report != null) {
                ArrayList<OptionsEntity> options = report.getOptions();
                Intrinsics.checkNotNull(options);

                if (!options.isEmpty()) {
                    ActivityRoute closePage = SettingsRouter.instance.openOptionPicker(
                        ReportFragment.this,
                        TuplesKt.to("extra_title", title),
                        TuplesKt.to("extra_option_list", report.getOptions()),
                        TuplesKt.to("extra_option_current", selectedOptionId)
                    );

                    // The chosen id is delivered to OptionSelectCallback, which refetches with
                    // isFirst false.
                    ActivityLaunchKt.launch(
                        closePage,
                        optionRequestCode,
                        new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true),
                        new OptionSelectCallback(ReportFragment.this)
                    );
                }
            }
        });
    }

    /**
     * Sets the title and inflates toolbar_menu; this has to run before applyResponse looks up the
     * tv_time item.
     */
    public final void setupToolbar() {
        final Toolbar toolbar = (Toolbar) ((FragmentAnlsBinding) getBinding()).toolbar;
        if (toolbar != null) {
            toolbar.setTitle(this.title);
            toolbar.inflateMenu(R.menu.toolbar_menu);
        }
    }

    /**
     * Requests the report for the current reportType, reportCode, selectedOptionId, updateTime and
     * calendarType, so callers set those fields first. RefreshCallback shows the loading dialog,
     * ReportLoadCallback passes the response and z to applyResponse, and ErrorCallback hides the
     * loading dialog. The mask 8 lets the slot passed as null take its default. z is true only for
     * the first load from initData.
     */
    public final void fetchReport(boolean z) {
        BaseFragment.requestObservable$default(
            ReportFragment.this,
            SettingsService.instance.getReportData2(new ReportDataRequest(this.reportType, this.reportCode, this.selectedOptionId, this.updateTime, this.calendarType)),
            new RefreshCallback(ReportFragment.this),
            new ReportLoadCallback(this, z),
            (Function1) null,
            new ErrorCallback(ReportFragment.this),
            8,
            (Object) null
        );
    }

    /**
     * Stores the response, puts its time description on the tv_time menu item, settles the
     * selected option and showFooter, fills the section views, and finally resets the chart.
     * updateSectionViews must come after the option step, because it reads showFooter and copies
     * footerRightText.
     */
    public final void applyResponse(final ReportDataResponse reportDataResponse, final boolean z) {
        this.report = reportDataResponse;
        // Down arrow shown beside the option name when the report offers options.
        final Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down);

        final Toolbar toolbar = ((FragmentAnlsBinding) getBinding()).toolbar;
        Menu menu;
        // Looked up through the toolbar each time; null if the menu was not inflated.
        final MenuItem menuItem = toolbar != null && (menu = toolbar.getMenu()) != null
            ? menu.findItem(R.id.tv_time)
            : null;
        if (menuItem != null) {
            // A null response blanks the menu title, then reaches checkNotNull below, which
            // throws.
            String timeDes = reportDataResponse == null ? null : reportDataResponse.getTimeDes();
            menuItem.setTitle(timeDes);
        }
        String nameSelected = "";

        Intrinsics.checkNotNull(reportDataResponse);
        // On the first load, the first option replaces the starting "1", and footerRightText gets
        // the down arrow. With no options the drawable is removed and the name stays empty.
        if (z) {
            if (!reportDataResponse.getOptions().isEmpty()) {
                OptionsEntity option = (OptionsEntity)reportDataResponse.getOptions().get(0);
                this.selectedOptionId = option.getSId();
                nameSelected = option.getName();
                // Tips type 6 hides the total footer; any other tips type shows it.
                if (option.getTipsType() == 6) {
                    this.showFooter = false;
                } else {
                    this.showFooter = true;
                }
                ((FragmentAnlsBinding) getBinding()).footerRightText.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, drawable, (Drawable)null);
            } else {
                ((FragmentAnlsBinding) getBinding()).footerRightText.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
            }
        } else {
            // On later loads, the name and showFooter come from the option whose id matches
            // selectedOptionId. If none matches, the name stays empty and showFooter keeps its
            // previous value.
            for (OptionsEntity option : reportDataResponse.getOptions()) {
                if (Intrinsics.areEqual(option.getSId(), this.selectedOptionId)) {
                    nameSelected = option.getName();
                    if (option.getTipsType() == 6) {
                        this.showFooter = false;
                    } else {
                        this.showFooter = true;
                    }
                }
            }
        }

        ((FragmentAnlsBinding) getBinding()).footerRightText.setText(nameSelected);
        this.updateSectionViews(reportDataResponse.getChartType());

        // Chart types 1 and 2 map to shapes 1 and 2, and type 4 maps to shape 3. Type 3 (the
        // table) and other values leave the chart as it was.
        switch (reportDataResponse.getChartType()) {
            case 1:
                ((FragmentAnlsBinding) getBinding()).chartView.resetWithShape(1, this);
                break;
            case 2:
                ((FragmentAnlsBinding) getBinding()).chartView.resetWithShape(2, this);
                break;
            case 3:
                break;
            case 4:
                ((FragmentAnlsBinding) getBinding()).chartView.resetWithShape(3, this);
                break;
        }
    }

    /**
     * Builds a popup describing item position of the shape list. The option matching
     * selectedOptionId supplies a tips type, 0 when there are no options, which picks the title
     * label and which rows appear. The item's type class then picks how values are formatted. Does
     * nothing while a popup is already open.
     */
    public final void showDetailPopup(int position) {
        int tipsType = 0;

        ShapeAdapter adapter = (ReportFragment.this.shapeAdapter);

        ShapeDataEntity item = adapter != null
            ? (ShapeDataEntity)adapter.getItem(position)
            : null;

        // The item must be non-null, so the shape adapter must already exist.
        Intrinsics.checkNotNull(item);

        ReportDataResponse response = ReportFragment.this.report;

        if (response != null) {
            Intrinsics.checkNotNull(response);
            if (response.getOptions().isEmpty()) {
                tipsType = 0;
            } else {
                response = ReportFragment.this.report;
                Intrinsics.checkNotNull(response);
                // Every option is checked, so with duplicate ids the last match wins.
                for (OptionsEntity option : response.getOptions()) {
                    if (Intrinsics.areEqual(ReportFragment.this.selectedOptionId, option.getSId())) {
                        tipsType = option.getTipsType();
                    }
                }
            }
        }

        if (popupWindow == null) {
            View popupView = LayoutInflater.from(getContext()).inflate(R.layout.detail_popup, (ViewGroup) null);
            ((TextView) popupView.findViewById(R.id.popup_title_text)).setText(((FragmentAnlsBinding) getBinding()).footerRightText.getText().toString());
            // resultValue must be numeric; int formats truncate, so 12.9 shows as 12.
            double resultValue = Double.parseDouble(item.getResultValue());
            // tv0Name/tv1Name: title value and label; tv1Value/tv2Name, tv2Value/tv3Name, tv3Value/tv4Name: rows 1 to 3
            String tv0Name = null;
            String tv1Name = null;
            String tv1Value = null;
            String tv2Name = null;
            String tv2Value = null;
            String tv3Name = null;
            String tv3Value = null;
            String tv4Name = null;
            int typeClass = item.getTypeClass();
            // Tips types 1 to 8 fill the slots; any other type, including 0, leaves them all null,
            // so neither the title nor any row is made visible.
            switch (tipsType) {
                case 1:
                    tv0Name = item.getName();
                    tv1Name = "品类";
                    // Type classes 1, 2 and 3 fill row 1; only class 3 also fills row 2 from
                    // row1Value.
                    if (typeClass == 1) {
                        tv1Value = NumberUtils.INSTANCE.formatInt((int) resultValue);
                        tv2Name = "件数";
                    }
                    if (typeClass == 2) {
                        tv1Value = NumberUtils.INSTANCE.formatDouble(resultValue);
                        tv2Name = "金额";
                    }
                    if (typeClass == 3) {
                        tv1Value = NumberUtils.INSTANCE.formatInt((int) resultValue);
                        tv2Name = "件数";
                        tv2Value = NumberUtils.INSTANCE.formatDecimal(new BigDecimal(item.getRow1Value()));
                        tv3Name = "克重";
                    }
                    break;
                case 2:
                    // The title value depends on calendarType: weekly uses the chart label, and
                    // monthly joins the label and the name. Any other calendar type leaves the
                    // title unset, so the title row is not shown.
                    if (calendarType == 1) {
                        tv0Name = item.getName();
                        tv1Name = "日期";
                    } else if (calendarType == 2) {
                        tv0Name = getLabel(position);
                        tv1Name = "日期";
                    } else if (calendarType == 3) {
                        tv0Name = getLabel(position) + " " + item.getName();
                        tv1Name = "日期";
                    }
                    if (typeClass == 1) {
                        tv1Value = NumberUtils.INSTANCE.formatInt((int) resultValue);
                        tv2Name = "件数";
                    }
                    if (typeClass == 2) {
                        tv1Value = NumberUtils.INSTANCE.formatDouble(resultValue);
                        tv2Name = "金额";
                    }
                    if (typeClass == 3) {
                        tv1Value = NumberUtils.INSTANCE.formatInt((int) resultValue);
                        tv2Name = "件数";
                        tv2Value = NumberUtils.INSTANCE.formatDecimal(new BigDecimal(item.getRow1Value()));
                        tv3Name = "克重";
                    }
                    break;
                case 3:
                    tv0Name = item.getName();
                    tv1Name = "导购";
                    if (typeClass == 1) {
                        tv1Value = NumberUtils.INSTANCE.formatInt((int) resultValue);
                        tv2Name = "件数";
                    }
                    // Here type class 4 is formatted like class 2, as a decimal.
                    if (typeClass == 2 || typeClass == 4) {
                        tv1Value = NumberUtils.INSTANCE.formatDouble(resultValue);
                        tv2Name = "金额";
                    }
                    if (typeClass == 3) {
                        tv1Value = NumberUtils.INSTANCE.formatInt((int) resultValue);
                        tv2Name = "件数";
                        tv2Value = NumberUtils.INSTANCE.formatDecimal(new BigDecimal(item.getRow1Value()));
                        tv3Name = "克重";
                    }
                    break;
                case 4:
                    tv0Name = item.getName();
                    tv1Name = "导购";
                    tv1Value = NumberUtils.INSTANCE.formatInt((int) resultValue);
                    tv2Name = "单数";
                    break;
                case 5:
                    tv0Name = item.getName();
                    tv1Name = "导购";
                    tv1Value = NumberUtils.INSTANCE.formatInt((int) resultValue);
                    tv2Name = "人数";
                    break;
                // Tips type 6 always prints the result as a decimal. Type class 4 adds decimal
                // rows 2 and 3 from row1Value and row2Value, and class 5 adds the same rows as
                // whole numbers.
                case 6:
                    tv0Name = item.getName();
                    tv1Name = "日期";
                    tv1Value = NumberUtils.INSTANCE.formatDouble(resultValue);
                    tv2Name = "周转次数";
                    if (typeClass == 4) {
                        tv2Value = NumberUtils.INSTANCE.formatDecimal(new BigDecimal(item.getRow1Value()));
                        tv3Value = NumberUtils.INSTANCE.formatDecimal(new BigDecimal(item.getRow2Value()));
                        tv3Name = "销售克重";
                        tv4Name = "平均库存";
                    } else if (typeClass == 5) {
                        tv2Value = NumberUtils.INSTANCE.formatInt((int) Double.parseDouble(item.getRow1Value()));
                        tv3Value = NumberUtils.INSTANCE.formatInt((int) Double.parseDouble(item.getRow2Value()));
                        tv3Name = "销售件数";
                        tv4Name = "平均库存";
                    }
                    break;
                case 7:
                    tv0Name = item.getName();
                    tv1Name = "地区";
                    if (typeClass == 1) {
                        tv1Value = NumberUtils.INSTANCE.formatInt((int) resultValue);
                        tv2Name = "人数";
                    }
                    if (typeClass == 2 || typeClass == 4) {
                        tv1Value = NumberUtils.INSTANCE.formatDouble(resultValue);
                        tv2Name = "金额";
                    }
                    // Type class 5 here is formatted as a whole count like class 1.
                    if (typeClass == 5) {
                        tv1Value = NumberUtils.INSTANCE.formatInt((int) resultValue);
                        tv2Name = "人数";
                    }
                    break;
                case 8:
                    tv0Name = item.getName();
                    tv1Name = "年龄";
                    if (typeClass == 1) {
                        tv1Value = NumberUtils.INSTANCE.formatInt((int) resultValue);
                        tv2Name = "人数";
                    }
                    if (typeClass == 2 || typeClass == 4) {
                        tv1Value = NumberUtils.INSTANCE.formatDouble(resultValue);
                        tv2Name = "金额";
                    }
                    if (typeClass == 5) {
                        tv1Value = NumberUtils.INSTANCE.formatInt((int) resultValue);
                        tv2Name = "人数";
                    }
            }
            // A slot pair is shown only when both its label and its value are non-empty; each row
            // layout is made visible only in that case.
            if (!TextUtils.isEmpty(tv1Name) && !TextUtils.isEmpty(tv0Name)) {
                popupView.findViewById(R.id.popup_title_layout).setVisibility(View.VISIBLE);
                ((TextView) popupView.findViewById(R.id.title_label_text)).setText(tv1Name);
                ((TextView) popupView.findViewById(R.id.title_value_text)).setText(tv0Name);
            }
            if (!TextUtils.isEmpty(tv2Name) && !TextUtils.isEmpty(tv1Value)) {
                popupView.findViewById(R.id.row1_layout).setVisibility(View.VISIBLE);
                ((TextView) popupView.findViewById(R.id.row1_label_text)).setText(tv2Name);
                ((TextView) popupView.findViewById(R.id.row1_value_text)).setText(tv1Value);
            }
            if (!TextUtils.isEmpty(tv3Name) && !TextUtils.isEmpty(tv2Value)) {
                popupView.findViewById(R.id.row2_layout).setVisibility(View.VISIBLE);
                ((TextView) popupView.findViewById(R.id.row2_label_text)).setText(tv3Name);
                ((TextView) popupView.findViewById(R.id.row2_value_text)).setText(tv2Value);
            }
            if (!TextUtils.isEmpty(tv4Name) && !TextUtils.isEmpty(tv3Value)) {
                popupView.findViewById(R.id.row3_layout).setVisibility(View.VISIBLE);
                ((TextView) popupView.findViewById(R.id.row3_label_text)).setText(tv4Name);
                ((TextView) popupView.findViewById(R.id.row3_value_text)).setText(tv3Value);
            }

            // The close button dismisses the popup; the dismiss listener below then clears
            // popupWindow.
            popupView.findViewById(R.id.close_btn).setOnClickListener((View view) -> {
                if (view.getId() == R.id.close_btn) {
                    if (ReportFragment.this.popupWindow != null) {
                        PopupWindow window = ReportFragment.this.popupWindow;
                        Intrinsics.checkNotNull(window);
                        window.dismiss();
                    }
                }
            });

            // Width follows the root view; height -1 is ViewGroup.LayoutParams.MATCH_PARENT.
            ReportFragment.this.popupWindow = new PopupWindow(popupView, ReportFragment.this.getRootView().getWidth(), -1);
            Intrinsics.checkNotNull(ReportFragment.this.popupWindow);
            // Transparent background drawable, with focus on and outside touches off.
            ReportFragment.this.popupWindow.setBackgroundDrawable((Drawable) (new ColorDrawable(0)));
            Intrinsics.checkNotNull(ReportFragment.this.popupWindow);
            ReportFragment.this.popupWindow.setOutsideTouchable(false);
            Intrinsics.checkNotNull(ReportFragment.this.popupWindow);
            ReportFragment.this.popupWindow.setFocusable(true);

            Intrinsics.checkNotNull(ReportFragment.this.popupWindow);
            // Clearing the field on dismiss is what lets onItemClicked open the next popup.
            ReportFragment.this.popupWindow.setOnDismissListener(() -> {
                ReportFragment.this.popupWindow = null;
            });
            Intrinsics.checkNotNull(ReportFragment.this.popupWindow);
            // The popup anchors to the end edge of the fragment view.
            ReportFragment.this.popupWindow.showAtLocation(ReportFragment.this.getView(), Gravity.END, 0, 0);
        }
    }

    /**
     * Maps a zero-based index to a one-based Chinese numeral string: 0 gives one, 1 gives two, and
     * so on up to 5, which gives six. Index 6 gives seven when isWeekly is true and 日 otherwise.
     * Every other value, including negatives and 7 and up, keeps the default given for 0.
     */
    @NotNull
    public final String chineseNumeral(int value, boolean isWeekly) {
        String result = "一";
        switch (value) {
            case 1:
                result = "二";
                break;
            case 2:
                result = "三";
                break;
            case 3:
                result = "四";
                break;
            case 4:
                result = "五";
                break;
            case 5:
                result = "六";
                break;
            case 6:
                result = isWeekly ? "七" : "日";
                break;
        }
        return (result == null ? "" : result);
    }

    /**
     * Brings an index into the palette range by repeatedly subtracting the palette length minus
     * one. Example with 10 colours: 9 stays 9, 10 becomes 1, 19 becomes 1 and 20 becomes 2.
     * Negative values are returned unchanged.
     */
    public final int wrapIndex(int value) {
        while (value > ColorPalette.INSTANCE.getColors().length - 1) {
            value -= ColorPalette.INSTANCE.getColors().length - 1;
        }
        return value;
    }

    // AdapterView.OnItemClickListener
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 点击列表页脚时位置超出数据范围
        List list = ReportFragment.this.report == null ? null : ReportFragment.this.report.getPieAndColumnar();
        // Needs a loaded report; this listener is attached only in updateSectionViews, after a
        // response has arrived.
        Intrinsics.checkNotNull(list);
        if (position > list.size() - 1) {
            return;
        } else {
            ((FragmentAnlsBinding) getBinding()).chartView.setCurrentSelected(position);
            ((FragmentAnlsBinding) getBinding()).detailListView.smoothScrollToPosition(position);

            ShapeAdapter mAdapter = ReportFragment.this.shapeAdapter;
            if (mAdapter != null) {
                mAdapter.setHighlight(position);
            }
        }
    }

    @NotNull
    public final String getReportCode() {
        return this.reportCode;
    }

    @NotNull
    public final String getOptionSelectKey() {
        return optionSelectKey;
    }

    @NotNull
    public final String getTimeSelectKey() {
        return timeSelectKey;
    }

    /**
     * Called by OptionSelectCallback; the new id takes effect with the next fetchReport.
     */
    public final void setSelectedOption(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.selectedOptionId = value;
    }

    /**
     * Called by ResultCallback; the new time takes effect with the next fetchReport.
     */
    public final void setUpdateTime(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.updateTime = value;
    }

    /**
     * Binds each TableDataEntity into five text columns, in order: category, stock, sale number,
     * left repertory and repertory.
     */
    public final class TableAdapter extends BaseListAdapter<TableDataEntity> {
        public TableAdapter(@NotNull Context context, int layoutResId, @NotNull final ArrayList<TableDataEntity> list) {
            super(context, layoutResId, list);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(list, "list");
        }

        @Override
        public void convert(@NotNull ItemHolder itemHolder, @NotNull final TableDataEntity tableDataEntity, final int i) {
            Intrinsics.checkNotNullParameter(itemHolder, "holder");
            Intrinsics.checkNotNullParameter(tableDataEntity, "data");
            final TextView categoryView = (TextView)itemHolder.findView(R.id.text1);
            final TextView stockView = (TextView)itemHolder.findView(R.id.text2);
            final TextView saleNumView = (TextView)itemHolder.findView(R.id.text3);
            final TextView leftRepertoryView = (TextView)itemHolder.findView(R.id.text4);
            final TextView repertoryView = (TextView)itemHolder.findView(R.id.text5);

            categoryView.setText(tableDataEntity.getCategory());
            stockView.setText(tableDataEntity.getStock());
            saleNumView.setText(tableDataEntity.getSaleNum());
            leftRepertoryView.setText(tableDataEntity.getLeftRepertory());
            repertoryView.setText(tableDataEntity.getRepertory());
        }
    }

    /**
     * One row per entry of the report's non-table list, after updateSectionViews has moved the
     * last entry to the summary row.
     */
    public final class NameValueAdapter extends BaseListAdapter<NameValuePair> {
        public NameValueAdapter(@NotNull final Context context, int layoutResId, @NotNull final ArrayList<NameValuePair> list) {
            super(context, layoutResId, list);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(list, "list");
        }

        @Override
        public void convert(@NotNull final ItemHolder itemHolder, @NotNull final NameValuePair nameValuePair, final int i) {
            Intrinsics.checkNotNullParameter(itemHolder, "holder");
            Intrinsics.checkNotNullParameter(nameValuePair, "data");
            TextView nameView = (TextView) itemHolder.findView(R.id.text_name);
            TextView valueView = (TextView) itemHolder.findView(R.id.text_value);

            nameView.setText(nameValuePair.getName());
            valueView.setText(nameValuePair.getValue());
        }
    }

    /**
     * Rows for the pie/column data, kept in step with the chart: the highlighted row gets a light
     * grey background, and each row's swatch uses the chart colour for its index.
     */
    public final class ShapeAdapter extends BaseListAdapter<ShapeDataEntity> {
        /**
         * -1 means no row is highlighted; updateSectionViews resets to it on each response.
         */
        public int selectedIndex = -1;

        public ShapeAdapter(@Nullable Context context, int layoutResId, @NotNull final ArrayList<ShapeDataEntity> list) {
            super(context, layoutResId, list);
            Intrinsics.checkNotNullParameter(list, "list");
        }

        /**
         * Redraws all rows, so the old highlight is cleared and the new one drawn.
         */
        public final void setHighlight(int i) {
            this.selectedIndex = i;
            notifyDataSetChanged();
        }

        @Override
        public void convert(@Nullable ItemHolder itemHolder, @NotNull final ShapeDataEntity shapeDataEntity, final int i) {
            Intrinsics.checkNotNullParameter(shapeDataEntity, "t");

            if (i == this.selectedIndex) {
                if (itemHolder != null) {
                    View objView = itemHolder.findView(R.id.item_bg_layout);
                    if (objView != null) {
                        objView.setBackgroundColor(Color.rgb(245, 245, 245));
                    }
                }
            } else {
                if (itemHolder != null) {
                    View objView = itemHolder.findView(R.id.item_bg_layout);
                    if (objView != null) {
                        objView.setBackgroundColor(Color.WHITE);
                    }
                }
            }

            final TextView rowLayoutThree = (itemHolder == null) ? null : (TextView)itemHolder.findView(R.id.item_row1_text);
            final TextView rowLayoutFour = (itemHolder == null) ? null : (TextView)itemHolder.findView(R.id.item_row2_text);

            // Uses wrapIndex like getColor, so the swatch matches the chart slice at the same
            // index.
            if (itemHolder != null) {
                View objView = itemHolder.findView(R.id.color_view);
                if (objView != null) {
                    objView.setBackgroundColor(ColorPalette.INSTANCE.getColors()[wrapIndex(i)]);
                }
            }

            // Type class 3 shows one gram line; 4 shows gram-based sales and average-stock lines;
            // 5 shows the same two lines as piece counts; other classes hide both lines. Classes 4
            // and 5 also replace the palette swatch with one fixed colour.
            switch (shapeDataEntity.getTypeClass()) {
                case 3:
                    if (rowLayoutThree != null) {
                        rowLayoutThree.setVisibility(View.VISIBLE);
                    }
                    if (rowLayoutThree != null) {
                        rowLayoutThree.setText("共" +  NumberUtils.INSTANCE.formatDecimal(new BigDecimal(shapeDataEntity.getRow1Value())) + "克");
                    }
                    if (rowLayoutFour != null) {
                        rowLayoutFour.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (rowLayoutThree != null) {
                        rowLayoutThree.setVisibility(View.VISIBLE);
                    }
                    if (rowLayoutThree != null) {
                        rowLayoutThree.setText(("销售量共" + NumberUtils.INSTANCE.formatDecimal(new BigDecimal(shapeDataEntity.getRow1Value()))) + "克");
                    }
                    if (rowLayoutFour != null) {
                        rowLayoutFour.setVisibility(View.VISIBLE);
                    }
                    if (rowLayoutFour != null) {
                        rowLayoutFour.setText(("平均库存共" + NumberUtils.INSTANCE.formatDecimal(new BigDecimal(shapeDataEntity.getRow2Value()))) + "克");
                    }
                    if (itemHolder != null) {
                        View objView = itemHolder.findView(R.id.color_view);
                        if (objView != null) {
                            objView.setBackgroundColor(-5342046);
                        }
                    }
                    break;
                case 5:
                    if (rowLayoutThree != null) {
                        rowLayoutThree.setVisibility(View.VISIBLE);
                    }
                    if (rowLayoutThree != null) {
                        rowLayoutThree.setText(("销售量共" + NumberUtils.INSTANCE.formatInt((int) Double.parseDouble(shapeDataEntity.getRow1Value()))) + "件");
                    }
                    if (rowLayoutFour != null) {
                        rowLayoutFour.setVisibility(View.VISIBLE);
                    }
                    if (rowLayoutFour != null) {
                        rowLayoutFour.setText(("平均库存共" + NumberUtils.INSTANCE.formatInt((int) Double.parseDouble(shapeDataEntity.getRow2Value()))) + "件");
                    }
                    if (itemHolder != null) {
                        View objView = itemHolder.findView(R.id.color_view);
                        if (objView != null) {
                            objView.setBackgroundColor(-5342046);
                        }
                    }
                    break;
                default:
                    if (rowLayoutThree != null) {
                        rowLayoutThree.setVisibility(View.GONE);
                    }
                    if (rowLayoutFour != null) {
                        rowLayoutFour.setVisibility(View.GONE);
                    }
                    break;
            }

            if (itemHolder != null) {
                itemHolder.setText(R.id.item_title_text, shapeDataEntity.getName());
            }

            // Classes 2, 4 and 5 show the result as a decimal; others truncate to an int, so 8.6
            // shows as 8.
            double resultValue = Double.parseDouble(shapeDataEntity.getResultValue());
            String contentValue = shapeDataEntity.getTypeClass() == 2 || shapeDataEntity.getTypeClass() == 4 || shapeDataEntity.getTypeClass() == 5
                ? NumberUtils.INSTANCE.formatDouble(resultValue)
                : NumberUtils.INSTANCE.formatInt((int) resultValue);
            if (itemHolder != null) {
                itemHolder.setText(R.id.item_number_text, contentValue);
            }
        }
    }

    /**
     * Handles the option picker's result. When the intent carries an id under optionSelectKey, it
     * stores the id and refetches with isFirst false, so applyResponse keeps that id instead of
     * choosing the first option. A missing intent or extra leaves everything unchanged.
     */
    public static final class OptionSelectCallback extends Lambda implements Function1 {
        public final ReportFragment fragment;

        public OptionSelectCallback(final ReportFragment reportFragment) {
            super(1);
            this.fragment = reportFragment;
        }

        public final void invoke(@NotNull final ActivityResult activityResult) {
            Intrinsics.checkNotNullParameter(activityResult, "it");

            final Intent intent = activityResult.getData();
            if (intent != null) {
                String selectedOptionId = intent.getStringExtra(this.fragment.getOptionSelectKey());
                if (selectedOptionId != null) {
                    this.fragment.setSelectedOption(selectedOptionId);
                    this.fragment.fetchReport(false);
                }
            }
        }

        /**
         * Generic Function1 entry that casts the argument, forwards it and returns Unit.
         */
        @Override
        public Object invoke(final Object object) {
            this.invoke((ActivityResult) object);
            return Unit.INSTANCE;
        }
    }

    /**
     * Passed to requestObservable$default in fetchReport; shows the loading dialog when invoked.
     */
    public final class RefreshCallback extends Lambda implements Function0 {
        final ReportFragment fragment;

        RefreshCallback(final ReportFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            this.fragment.showDialogLoading();
            return Unit.INSTANCE;
        }
    }

    /**
     * Carries the isFirst flag from fetchReport to applyResponse along with the response.
     */
    public final class ReportLoadCallback extends Lambda implements Function1 {
        final ReportFragment fragment;
        public final boolean isFirst;

        ReportLoadCallback(final ReportFragment fragment, final boolean isFirst) {
            super(1);
            this.fragment = fragment;
            this.isFirst = isFirst;
        }

        public final void invoke(final ReportDataResponse reportDataResponse) {
            this.fragment.applyResponse(reportDataResponse, isFirst);
        }

        @Override
        public Object invoke(final Object obj) {
            this.invoke((ReportDataResponse) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Passed as the error callback in fetchReport; hides the loading dialog when invoked.
     */
    public final class ErrorCallback extends Lambda implements Function0 {
        final ReportFragment fragment;

        ErrorCallback(final ReportFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            this.fragment.hideDialogLoading();
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the time picker's result. A value containing " 至 " is a range split in two: M005
     * reports take the second part plus "-01", and others take the first part. Example: "A 至 B"
     * becomes "B-01" for M005 and "A" otherwise. A value without the separator, even an empty one,
     * is used as is, then stored as updateTime before the report is refetched with isFirst false.
     */
    public final class ResultCallback extends Lambda implements Function1 {
        ResultCallback() {
            super(1);
        }

        public final void invoke(@NotNull final ActivityResult activityResult) {
            Intrinsics.checkNotNullParameter(activityResult, "result");
            final Intent intent = activityResult.getData();
            if (intent != null) {
                String timeSelectedVal = intent.getStringExtra(ReportFragment.this.getTimeSelectKey());
                if (timeSelectedVal != null) {
                    if (!TextUtils.isEmpty(timeSelectedVal)) {
                        // The separator includes its spaces, so a range written without them is
                        // not split.
                        if (StringsKt.contains((CharSequence) timeSelectedVal, (CharSequence) " 至 ", false)) {
                            List<String> vals = StringsKt.split((CharSequence) timeSelectedVal, new String[]{" 至 "}, false, 0);
                            if (Intrinsics.areEqual("M005", ReportFragment.this.getReportCode())) {
                                timeSelectedVal = vals.get(1) + "-01";
                            } else {
                                timeSelectedVal = vals.get(0);
                            }
                        }
                    }

                    ReportFragment.this.setUpdateTime(timeSelectedVal);
                    ReportFragment.this.fetchReport(false);
                }
            }
        }

        @Override
        public Object invoke(final Object object) {
            // Casts the argument, forwards it and returns Unit.
            this.invoke((ActivityResult) object);
            return Unit.INSTANCE;
        }
    }
}
