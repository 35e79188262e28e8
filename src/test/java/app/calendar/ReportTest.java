/*
 * Robolectric tests that drive the mine tab's reports through the ShopSession and MineSteps
 * helpers. openReport taps a period cell of a menu row and returns the screen it opened. loaded
 * waits for that screen's report, and chart flattens the chart into "name=value" strings so whole
 * lists can be compared. Each picker is started from the report, answered, and its result handed
 * back to the report host with ShopSession.returnResult. The test then waits for the toolbar or
 * footer to change before checking the new chart.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.MineFragment;
import com.talvonia.shop_tablet.gui.mine.MineAnalysisFragment;
import com.talvonia.shop_tablet.gui.mine.MineSteps;
import com.talvonia.shop_tablet.pojo.func.ShapeDataEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.report.ReportListFragment;
import app.ui.binding.FragmentAnlsBinding;

/**
 * The report menus of the mine tab, a report's chart and list computed by the server from the
 * store's sales for the period, the option picker, and the day and month-range period pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /** Taps a period cell of a menu row, as the list shows it, and returns the report screen. */
    private static Activity openReport(MineFragment mine, ListView list, int row, int cellId) {
        // Waits until the list has a row at the wanted index, since the menu rows are filled in
        // later.
        ShopSession.settleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > row);
        // The row view is built straight from the adapter with no recycled view, so its cell can
        // be clicked without the list having laid out its children.
        View shown = list.getAdapter().getView(row, null, list);
        ShopSession.click(shown.findViewById(cellId));
        return MineSteps.next(mine.getActivity());
    }

    private static ReportFragment loaded(Activity host) {
        ReportFragment report = MineSteps.page(host);
        // The report field stays null until its data has loaded, so the chart getters are read
        // only after that.
        ShopSession.settleUntil(() -> report.report != null);
        return report;
    }

    private static List<String> chart(ReportFragment report) {
        List<String> rows = new ArrayList<>();
        // Entries keep their adapter order, so the comparisons check order as well as content.
        for (int i = 0; i < report.getCount(); i++) {
            ShapeDataEntity item = report.getItem(i);
            rows.add(item.getName() + "=" + item.getResultValue());
        }
        return rows;
    }

    /** The sales-analysis menu of the mine tab. */
    private static ListView analysisMenu(MineFragment mine) {
        MineAnalysisFragment menu = MineSteps.item(mine, R.id.item1);
        return menu.getView().findViewById(R.id.list_view);
    }

    private static String timeShown(ReportFragment report) {
        // The period is shown as the title of the tv_time toolbar menu item, not in a TextView.
        return report.getBinding().toolbar.getMenu().findItem(R.id.tv_time).getTitle().toString();
    }

    @Test
    public void aDayReportShowsTheStoresSalesAndFollowsTheOptionAndDayPicked() {
        MineFragment mine = MineSteps.mine();
        Activity host = openReport(mine, analysisMenu(mine), 0, R.id.report_dayLayout);
        ReportFragment report = loaded(host);
        FragmentAnlsBinding shown = report.getBinding();
        assertEquals("日报表", shown.subtitleText.getText().toString());
        assertEquals("2024-05-21", timeShown(report));
        assertEquals("销售金额", shown.footerRightText.getText().toString());
        assertEquals(List.of("黄金项链=20340", "钻石戒指=12800"), chart(report));
        assertEquals(2, report.shapeAdapter.getCount());

        // the option picker: by pieces
        ShopSession.click(shown.footerRightText);
        Activity optionHost = MineSteps.next(host);
        OptionPickerFragment options = MineSteps.page(optionHost);
        assertEquals(2, options.adapter.getItemCount());
        // Picks position 1, the second of the two options; the footer label then changes to the
        // piece-count label and the chart values become counts.
        options.onItemClick(null, 1, options.adapter.getItem(1));
        ShopSession.returnResult(host, optionHost);
        ShopSession.settleUntil(() -> "销售件数".contentEquals(shown.footerRightText.getText()));
        assertEquals(List.of("黄金项链=3", "钻石戒指=1"), chart(report));

        // the day picker: 2024-05-20
        shown.toolbar.getMenu().performIdentifierAction(R.id.tv_time, 0);
        Activity dayHost = MineSteps.next(host);
        CalendarFragment days = MineSteps.page(dayHost);
        // Steps back a month at a time until the month title matches the wanted month.
        while (!"2024年5月".contentEquals(days.getBinding().monthTitle.getText())) {
            ShopSession.click(days.getBinding().previousMonth);
        }
        // Scans for a cell that is both day 20 and enabled, passing over any disabled cell with
        // the same number.
        int position = 0;
        while (days.adapter.getItem(position).getDay() != 20 || !days.adapter.getItem(position).isEnabled()) position++;
        RecyclerView grid = days.getBinding().dayList;
        // Measuring and laying out the grid gives it a size, so RecyclerView creates view holders;
        // without this, findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 700, 1400);
        ShopSession.click(grid.findViewHolderForAdapterPosition(position).itemView);
        assertEquals("2024-05-20", days.getBinding().selectedRangeText.getText().toString());
        ShopSession.click(days.getBinding().confirmButton);
        ShopSession.returnResult(host, dayHost);
        ShopSession.settleUntil(() -> "2024-05-20".equals(timeShown(report)));
        assertEquals(List.of("黄金手镯=1", "黄金项链=1"), chart(report));
    }

    @Test
    public void theMonthlyTrendCoversTwelveMonthsAndItsRangePickerMovesThem() {
        MineFragment mine = MineSteps.mine();
        Activity host = openReport(mine, analysisMenu(mine), 2, R.id.report_monthLayout);
        ReportFragment report = loaded(host);
        assertEquals("月报表", report.getBinding().subtitleText.getText().toString());
        assertEquals("2023-06 至 2024-05", timeShown(report));
        assertEquals(12, report.getCount());
        // Of the twelve monthly entries, index 11 is the newest month and index 9 the one two
        // months before it.
        assertEquals("2024-03=21680", chart(report).get(9));
        assertEquals("2024-05=71500", chart(report).get(11));

        report.getBinding().toolbar.getMenu().performIdentifierAction(R.id.tv_time, 0);
        Activity monthHost = MineSteps.next(host);
        CalendarPickerFragment months = MineSteps.page(monthHost);
        // Finds the first month cell whose month is 4 and picks it, which makes the shown range
        // end in that month.
        int april = 0;
        while (months.adapter.getItem(april).getMonth() != 4) april++;
        months.onItemClick(null, april, months.adapter.getItem(april));
        assertEquals("2024-03 至 2024-04", months.getBinding().rangeTextView.getText().toString());
        ShopSession.click(months.getBinding().confirmButton);
        ShopSession.returnResult(host, monthHost);
        // After confirming, the report keeps a twelve-month window that now ends at the picked end
        // month, which becomes the last chart entry.
        ShopSession.settleUntil(() -> "2023-05 至 2024-04".equals(timeShown(report)));
        assertEquals("2024-04=8999", chart(report).get(11));
    }

    @Test
    public void anInactiveReportOnlyExplainsAndTheReportListHasItsOwnMenu() {
        MineFragment mine = MineSteps.mine();
        MineAnalysisFragment menu = MineSteps.item(mine, R.id.item1);
        ListView list = menu.getView().findViewById(R.id.list_view);
        // Waits for all four menu rows; the fourth row is the inactive report.
        ShopSession.settleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        View inactive = list.getAdapter().getView(3, null, list);
        ShopSession.click(inactive.findViewById(R.id.report_monthLayout));
        // Tapping the inactive report opens a tip popup on the menu fragment instead of a report
        // screen.
        assertNotNull(menu.popupWindow);
        assertEquals("该报表需开通会员分析服务后使用",
                ((TextView) menu.popupWindow.getContentView().findViewById(R.id.tv_tip)).getText().toString());

        ReportListFragment reports = MineSteps.item(mine, R.id.item5);
        ListView reportList = reports.getView().findViewById(R.id.list_view);
        // The report list uses its own row layout, so the week cell is found by layout_week.
        Activity host = openReport(mine, reportList, 0, R.id.layout_week);
        ReportFragment report = loaded(host);
        assertEquals("周报表", report.getBinding().subtitleText.getText().toString());
        assertEquals("2024-05-20 至 2024-05-26", timeShown(report));
        assertEquals(List.of("陈静=2", "刘洋=1"), chart(report));
    }
}
