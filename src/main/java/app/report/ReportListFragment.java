/*
 * Shows a list of reports, each row offering month, week and day variants, and opens the chosen
 * variant in a dialog-style screen. initData requests the report menu and either creates
 * ReportListAdapter or hands it the new list. The adapter tags each period layout with its row
 * entity and sends clicks back to this fragment's onClick. onClick reads the row from the tag and
 * the period from the clicked view's id, and shows showPopup instead when the row is inactive.
 * Otherwise it clears the row's new marker, works out the start date for that period and passes
 * everything as extras to the launched screen.
 */
package app.report;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.api.SettingsService;
import app.navigation.ActivityLaunchKt;
import app.navigation.BaseFragment;
import app.navigation.SettingsRouter;
import app.shared.util.DensityUtil;
import app.shared.util.ViewUtils;
import app.ui.binding.ListPanelBinding;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.func.ReportItemEntity;
import com.talvonia.shop_tablet.pojo.func.ReportListItemEntity;
import com.talvonia.shop_tablet.pojo.func.ReportListRequest;
import com.talvonia.shop_tablet.pojo.func.ReportListResponse;

import adapter.CommonAdapter;
import adapter.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.TuplesKt;
import kotlin.Unit;
public final class ReportListFragment extends BaseFragment<ListPanelBinding> implements View.OnClickListener {

    /**
     * Period codes passed on to the report screen; onClick picks one from the id of the clicked
     * layout.
     */
    public final int monthType = 3;
    public final int weekType = 2;
    public final int dayType = 1;
    /**
     * Built lazily by showPopup and set back to null by its dismiss listener, so a later call
     * inflates a fresh window.
     */
    public PopupWindow popupWindow;
    /**
     * Created on the first successful menu response and kept afterwards; onClick uses it to redraw
     * rows after clearing a new marker.
     */
    public ReportListAdapter adapter;

    /**
     * Asks for the report menu with a request built from 1; the first callback shows the loading
     * dialog and the fourth hides it. The first response creates the adapter and attaches it to
     * the list view, and later responses only replace the adapter's data, so the same adapter
     * instance stays attached.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 8：错误回调使用默认值
        BaseFragment.requestObservable$default(this, SettingsService.instance.getReportMenu(new ReportListRequest(1)),
                () -> {
                    showDialogLoading();
                    return Unit.INSTANCE;
                },
                (ReportListResponse response) -> {
                    if (adapter == null) {
                        adapter = new ReportListAdapter(getContext(), R.layout.item_report, response.getReportList());
                        getBinding().listView.setAdapter(adapter);
                    } else if (adapter != null) {
                        adapter.setData(response.getReportList());
                    }
                    return Unit.INSTANCE;
                },
                null,
                () -> {
                    hideDialogLoading();
                    return Unit.INSTANCE;
                },
                8,
                null
        );
    }

    /**
     * Inflates the list panel whose listView receives the adapter in initData.
     */
    @Override
    public ListPanelBinding createBinding() {
        return ListPanelBinding.inflate(getLayoutInflater());
    }

    /**
     * Shows msg in a full-screen, focusable popup centred on the fragment's view. The window is
     * built only while the field is null; button3 dismisses it, and dismissing clears the field,
     * so each show after a dismissal inflates a new layout. The text is set on every call, so a
     * window still held in the field is reused with the new message.
     */
    public final void showPopup(String msg) {
        if (popupWindow == null) {
            // Without an activity the content view is null, so no button listener is attached.
            final View contentView = getActivity() != null && getActivity().getLayoutInflater() != null ? getActivity().getLayoutInflater().inflate(R.layout.popup_layer_message, null) : null;
            final View btn = contentView != null ? contentView.findViewById(R.id.button3) : null;
            if (btn != null) {
                btn.setOnClickListener(view -> {
                    PopupWindow pw = popupWindow;
                    if (pw != null) pw.dismiss();
                });
            }
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (popupWindow != null) popupWindow.setOutsideTouchable(false);
            if (popupWindow != null) popupWindow.setFocusable(true);
            if (popupWindow != null)
                popupWindow.setOnDismissListener(() -> popupWindow = null);
        }
        final PopupWindow pw = popupWindow;
        final View contentView2 = pw != null ? pw.getContentView() : null;
        final TextView textView = contentView2 != null ? contentView2.findViewById(R.id.tv_popup_message) : null;
        if (textView != null) {
            textView.setText(msg);
        }

        final PopupWindow pw2 = popupWindow;
        // getView() is the fragment's root view, used as the anchor for centring the window.
        if (pw2 != null) pw2.showAtLocation(getView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Handles taps on the month, week and day layouts bound by ReportListAdapter. The row entity
     * comes from the view's tag and the period from the view's id; any other tag, including the
     * null tag of a null view, throws IllegalArgumentException. An inactive row (isActive "N")
     * shows its description in the popup and launches nothing; for an active row an empty update
     * time shows a toast and stops.
     */
    @Override
    public void onClick(@Nullable View v) {
        Object viewTag = v != null ? v.getTag() : null;
        if (viewTag instanceof ReportListItemEntity) {//限制这里的处理
        } else {
            throw new IllegalArgumentException("this onClick only handle viewTag = ReportListItemEntity");
        }
        ReportListItemEntity reportItem = ((ReportListItemEntity) viewTag);
        if ("N".equals(reportItem.getIsActive())) {
            showPopup(reportItem.getReportDes());
            return;
        }

        // time and earliestTime stay empty if no branch fills them or parsing fails, and the
        // launch below still runs with those empty values.
        String time = "";
        int reportType;
        final Calendar ca = Calendar.getInstance(Locale.CHINA);
        ca.setFirstDayOfWeek(Calendar.MONDAY);

        // Parsing and formatting share yyyy-MM-dd, so the start date sent on has the same form as
        // the update time read in.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String earliestTime = "";
        long viewId = v != null ? v.getId() : 0;

        if (viewId == R.id.layout_week) {
            reportType = weekType;
            ReportItemEntity report = reportItem.getWeekReport();
            String updateTime = report.getUpdateTime();
            earliestTime = report.getEarliestListTime();
            if (TextUtils.isEmpty(updateTime)) {
                showToast("\u6682\u65f6\u6ca1\u6709\u53d1\u73b0\u7684\u60a8\u95e8\u5e97\u5206\u6790\u62a5\u8868\uff0c\u8bf7\u60a8\u4f7f\u7528\u793a\u4f8b\u95e8\u5e97ERP\u7cfb\u7edf\u540e\uff0c\u5373\u53ef\u81ea\u52a8\u751f\u6210~");
                return;
            } else {
                // Setting isNew to "N" on the entity bound to this row and refreshing the adapter
                // removes the bubble icon that bindView draws only for "Y".
                report.setIsNew("N");
                if (adapter != null) adapter.notifyDataSetChanged();
            }
            try {
                // Calendar.MONDAY is 2 and DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7; Sunday is
                // counted as 8 so it moves back to the Monday before it rather than forward. For a
                // Wednesday (4) the offset is 2-4 = -2 days; for a Sunday it is 2-8 = -6.
                ca.setTime(simpleDateFormat.parse(updateTime));
                // 定位到当周周一
                ca.add(Calendar.DAY_OF_MONTH, Calendar.MONDAY - (ca.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? (Calendar.SATURDAY + 1) : ca.get(Calendar.DAY_OF_WEEK)));
                time = simpleDateFormat.format(new Date(ca.getTimeInMillis()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (viewId == R.id.layout_month) {
            reportType = monthType;
            ReportItemEntity report = reportItem.getMonthReport();
            String updateTime = report.getUpdateTime();
            earliestTime = report.getEarliestListTime();
            if (TextUtils.isEmpty(updateTime)) {
                showToast("\u6682\u65f6\u6ca1\u6709\u53d1\u73b0\u7684\u60a8\u95e8\u5e97\u5206\u6790\u62a5\u8868\uff0c\u8bf7\u60a8\u4f7f\u7528\u793a\u4f8b\u95e8\u5e97ERP\u7cfb\u7edf\u540e\uff0c\u5373\u53ef\u81ea\u52a8\u751f\u6210~");
                return;
            } else {
                report.setIsNew("N");
                if (adapter != null) adapter.notifyDataSetChanged();
            }
            try {
                ca.setTime(simpleDateFormat.parse(updateTime));
                // 定位到当月1号
                ca.set(Calendar.DAY_OF_MONTH, 1);
                time = simpleDateFormat.format(new Date(ca.getTimeInMillis()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (viewId == R.id.layout_day) {
            reportType = dayType;
            ReportItemEntity report = reportItem.getDayReport();
            // Day reports pass the update time through unparsed, so it is sent in whatever form
            // the entity holds.
            time = report.getUpdateTime();
            earliestTime = report.getEarliestListTime();
            if (TextUtils.isEmpty(time)) {
                showToast("\u6682\u65f6\u6ca1\u6709\u53d1\u73b0\u7684\u60a8\u95e8\u5e97\u5206\u6790\u62a5\u8868\uff0c\u8bf7\u60a8\u4f7f\u7528\u793a\u4f8b\u95e8\u5e97ERP\u7cfb\u7edf\u540e\uff0c\u5373\u53ef\u81ea\u52a8\u751f\u6210~");
                return;
            } else {
                report.setIsNew("N");
                if (adapter != null) adapter.notifyDataSetChanged();
            }

        } else {
            // Any other view id still launches, with type 1 (the same value as dayType) and empty
            // time and earliest time.
            reportType = 1;
        }

        // 0 与 5/13：其余参数使用默认值
        ActivityLaunchKt.launch$default(SettingsRouter.instance.openFragmentC(this,
                TuplesKt.to("extra_title", reportItem.getReportName()),
                TuplesKt.to("extra_report_code", reportItem.getReportCode()),
                TuplesKt.to("extra_update_desc", reportItem.getStatisticsUpdateTimedes()),
                TuplesKt.to("extra_update_time", time),//报告起始日期
                TuplesKt.to("extra_report_time_type", reportType),//报表时间类型 1=日；2=周；3=月报表
                TuplesKt.to("extra_report_time_earliest", earliestTime),//数据起始日期
                TuplesKt.to("EXTRA_REPORT_TYPE", 1)),
                0, new DialogActivity.Option(Gravity.RIGHT, 0.6F, 1.0f, true), null, 5, null);
    }

    /**
     * Binds each ReportListItemEntity into a row that holds the report name plus three period
     * cells (month, week, day), each with a label view and an update-description view.
     */
    public final class ReportListAdapter extends CommonAdapter<ReportListItemEntity> {
        public ReportListAdapter(Context context, int layoutResId, @NonNull ArrayList<ReportListItemEntity> list) {
            super(context, layoutResId, list);
        }

        /**
         * Each period block follows the same steps: tag the layout with the row entity and route
         * its clicks to the fragment. If the period's report exists, it shows the cell, greys both
         * texts when the row is inactive, adds the bubble and 13dp left padding when isNew is "Y",
         * and sets the update description; otherwise it hides the cell and clears its description.
         */
        @Override
        public void bindView(ViewHolder holder, ReportListItemEntity item, int position) {
            if (holder != null)
                holder.setText(R.id.textView5, item != null ? item.getReportName() : null);

            ReportItemEntity monthReport = item != null ? item.getMonthReport() : null,
                    weekReport = item != null ? item.getWeekReport() : null,
                    dayReport = item != null ? item.getDayReport() : null;

            // One drawable and one set of paddings serve all three cells: 15dp top and 10dp bottom
            // in both states, with 13dp left padding only beside the bubble.
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_bubble_c);
            final int disabledColor = context.getResources().getColor(R.color.color_ccc);
            int paddingTop = DensityUtil.dp2px(context, 15);
            int paddingBottom = DensityUtil.dp2px(context, 10);
            final View layoutMonth = holder != null ? holder.getView(R.id.layout_month) : null;
            final TextView tvMonth = holder != null ? ((TextView) holder.getView(R.id.textView21)) : null;

            {
                // The tag is how onClick learns which row was tapped; it is set even when the
                // month report is absent.
                if (layoutMonth != null) layoutMonth.setTag(item);
                if (layoutMonth != null) layoutMonth.setOnClickListener(ReportListFragment.this);
                if (monthReport != null) {
                    if (layoutMonth != null) layoutMonth.setVisibility(View.VISIBLE);
                    final TextView textView20 = holder != null ? ((TextView) holder.getView(R.id.textView20)) : null;
                    // The item is not null here, since monthReport comes from it. Inactive items
                    // grey the text; active items get the layout's own colours back.
                    applyTextColor(textView20, "N".equals(item.getIsActive()), disabledColor);
                    applyTextColor(tvMonth, "N".equals(item.getIsActive()), disabledColor);
                    // The new and not-new paths each set both the drawable and the padding, so a
                    // row view bound earlier to a new report keeps no stale bubble.
                    if ("Y".equals(monthReport.getIsNew())) {
                        if (textView20 != null)
                            textView20.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        if (textView20 != null)
                            textView20.setPadding(DensityUtil.dp2px(context, 13), paddingTop, 0, paddingBottom);
                    } else {
                        if (textView20 != null)
                            textView20.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        if (textView20 != null)
                            textView20.setPadding(0, paddingTop, 0, paddingBottom);
                    }
                    if (tvMonth != null) tvMonth.setText(monthReport.getUpdateTimeDes());
                } else {
                    // INVISIBLE rather than GONE keeps the cell's space in the row layout.
                    if (layoutMonth != null) layoutMonth.setVisibility(View.INVISIBLE);
                    if (tvMonth != null) tvMonth.setText(null);
                }
            }
            final View layoutWeek = holder != null ? holder.getView(R.id.layout_week) : null;
            final TextView tvWeek = holder != null ? ((TextView) holder.getView(R.id.textView23)) : null;

            {
                if (layoutWeek != null) layoutWeek.setTag(item);
                if (layoutWeek != null) layoutWeek.setOnClickListener(ReportListFragment.this);
                if (weekReport != null) {
                    if (layoutWeek != null) layoutWeek.setVisibility(View.VISIBLE);
                    final TextView textView22 = holder != null ? ((TextView) holder.getView(R.id.textView22)) : null;
                    applyTextColor(textView22, "N".equals(item != null ? item.getIsActive() : null), disabledColor);
                    applyTextColor(tvWeek, "N".equals(item != null ? item.getIsActive() : null), disabledColor);
                    if ("Y".equals(weekReport.getIsNew())) {
                        if (textView22 != null)
                            textView22.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        if (textView22 != null)
                            textView22.setPadding(DensityUtil.dp2px(context, 13), paddingTop, 0, paddingBottom);
                    } else {
                        if (textView22 != null)
                            textView22.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        if (textView22 != null)
                            textView22.setPadding(0, paddingTop, 0, paddingBottom);
                    }
                    if (tvWeek != null) tvWeek.setText(weekReport.getUpdateTimeDes());
                } else {
                    if (layoutWeek != null) layoutWeek.setVisibility(View.INVISIBLE);
                    if (tvWeek != null) tvWeek.setText(null);
                }
            }
            final View layoutDay = holder != null ? holder.getView(R.id.layout_day) : null;
            final TextView tvDay = holder != null ? ((TextView) holder.getView(R.id.textView25)) : null;
            {
                if (layoutDay != null) layoutDay.setTag(item);
                if (layoutDay != null) layoutDay.setOnClickListener(ReportListFragment.this);
                if (dayReport != null) {
                    if (layoutDay != null) layoutDay.setVisibility(View.VISIBLE);
                    final TextView textView24 = holder != null ? ((TextView) holder.getView(R.id.textView24)) : null;
                    applyTextColor(textView24, "N".equals(item != null ? item.getIsActive() : null), disabledColor);
                    applyTextColor(tvDay, "N".equals(item != null ? item.getIsActive() : null), disabledColor);
                    if ("Y".equals(dayReport.getIsNew())) {
                        if (textView24 != null)
                            textView24.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        if (textView24 != null)
                            textView24.setPadding(DensityUtil.dp2px(context, 13), paddingTop, 0, paddingBottom);
                    } else {
                        if (textView24 != null)
                            textView24.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        if (textView24 != null)
                            textView24.setPadding(0, paddingTop, 0, paddingBottom);
                    }
                    if (tvDay != null) tvDay.setText(dayReport.getUpdateTimeDes());
                } else {
                    if (layoutDay != null) layoutDay.setVisibility(View.INVISIBLE);
                    if (tvDay != null) tvDay.setText(null);
                }
            }
        }

        /**
         * The grey is applied after the restore, so it is the colour that stays; tv may be null,
         * in which case only restoreTextColor receives it.
         */
        private void applyTextColor(TextView tv, boolean disabled, int disabledColor) {
            ViewUtils.restoreTextColor(tv);
            if (tv != null && disabled) tv.setTextColor(disabledColor);
        }
    }
}
