/*
 * Shows a report menu as a list. initData fetches the menu through SettingsService and gives the
 * response's report list to ReportAdapter, which binds a month, week and day section for each row.
 * Each section view carries its row entity as a tag and sends clicks to this fragment's onClick.
 * For inactive reports onClick shows a tip popup; otherwise it clears that section's new flag,
 * computes the period's start date and opens the report screen through SettingsRouter with the
 * report's extras. The adapter and the lazily built popup window are the shared state, and the
 * popup field is nulled whenever the window is dismissed.
 */
package com.talvonia.shop_tablet.gui.mine;

import android.view.Gravity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import adapter.CommonAdapter;
import adapter.ViewHolder;

import app.api.SettingsService;

import app.navigation.ActivityLaunchKt;
import app.navigation.BaseFragment;
import app.navigation.SettingsRouter;

import butterknife.OnClick;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.func.ReportItemEntity;
import com.talvonia.shop_tablet.pojo.func.ReportListItemEntity;
import com.talvonia.shop_tablet.pojo.func.ReportListRequest;
import com.talvonia.shop_tablet.pojo.func.ReportListResponse;

import app.ui.binding.SimpleListBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.shared.util.DensityUtil;
import app.shared.util.ViewUtils;

/**
 * The fragment is itself a View.OnClickListener so ReportAdapter can register it on every section
 * view; the binding type supplies the listView used by initData.
 */
public final class MineAnalysisFragment extends BaseFragment<SimpleListBinding> implements
        View.OnClickListener {
    /**
     * Null until the first successful menu response and reused after that; onClick notifies it so
     * a cleared new-dot disappears on the next bind.
     */
    public ReportAdapter adapter;
    /**
     * Codes sent as extra_report_time_type: 3 month, 2 week, 1 day; the fallback branch of onClick
     * uses the literal 1.
     */
    public final int monthTimeType = 3;
    public final int weekTimeType = 2;
    public final int dayTimeType = 1;
    /**
     * Builds the popup only while popupWindow is null, then writes str into tv_tip and shows it.
     * Because the dismiss listener nulls the field, a call after a dismissal inflates a fresh
     * layout, while a call during display reuses the current window.
     */
    public final void showTipPopup(String str) {
        View viewM;
        if (popupWindow == null) {
            viewM = requireActivity().getLayoutInflater().inflate(R.layout.layout_popupwindow_tip, null);
            // The close icon goes through dismissPopup, whose dismiss fires the listener set below
            // and so clears the field.
            viewM.findViewById(R.id.icon_close).setOnClickListener(v -> dismissPopup(this, v));

            popupWindow = new PopupWindow(viewM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Transparent background over a window the size of the parent; being focusable, it
            // takes input while shown.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(() -> onPopupDismissed(this));
        }

        TextView textView = null;
        PopupWindow popup2 = popupWindow;
        if (popup2 != null) {
            viewM = popup2.getContentView();
            if (viewM != null) {
                textView = viewM.findViewById(R.id.tv_tip);
            }
        }
        if (textView != null) {
            textView.setText(str);
        }
        PopupWindow popup3 = popupWindow;
        if (popup3 != null) {
            // Centred over the fragment's root view.
            popup3.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onClick(View view) {
        Object tag;
        if (view != null) {
            tag = view.getTag();
        } else {
            tag = null;
        }
        if (!(tag instanceof ReportListItemEntity)) {
            throw new IllegalArgumentException("this onClick only handle viewTag =ReportListItemEntity");
        }
        ReportListItemEntity reportListItemEntity = (ReportListItemEntity) tag;
        // Inactive rows ("N") never navigate: the report description goes to the tip popup
        // instead, and no new flag is cleared.
        if (Intrinsics.areEqual("N", reportListItemEntity.getIsActive())) {
            showTipPopup(reportListItemEntity.getReportDes());
            return;
        }
        Calendar instance = Calendar.getInstance(Locale.CHINA);

        Intrinsics.checkNotNull(instance);
        instance.setFirstDayOfWeek(Calendar.MONDAY);
        // The same pattern both parses updateTime and formats the adjusted date, so the extra
        // keeps the yyyy-MM-dd form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Integer viewId = view != null ? view.getId() : null;

        // Stays empty if parsing fails or no period layout matched; the launch below still runs
        // with the empty string.
        String updateTime = "";
        String earliestTime;
        int timeType;
        // Month and week clicks read that report's updateTime but send the start of its period. A
        // blank updateTime shows a fixed toast and returns before any flag or list changes.
        if (viewId != null && viewId == R.id.report_monthLayout) {
            timeType = this.monthTimeType;
            String monthUpdateTime = reportListItemEntity.getMonthReport().getUpdateTime();
            earliestTime = reportListItemEntity.getMonthReport().getEarliestListTime();
            if (TextUtils.isEmpty(monthUpdateTime)) {
                showToast("暂时没有发现的您门店分析报表，请您使用珠宝管家门店ERP系统后，即可自动生成~");
                return;
            }
            // The new flag is cleared in memory and the list refreshed before parsing, so the dot
            // disappears even if the date then fails to parse.
            reportListItemEntity.getMonthReport().setIsNew("N");
            BaseAdapter adapterVar = this.adapter;
            if (adapterVar != null) {
                adapterVar.notifyDataSetChanged();
            }
            try {
                // first day of the month
                instance.setTime(simpleDateFormat.parse(monthUpdateTime));
                // Field 5 is Calendar.DATE, so the parsed date moves to day 1 of the same month
                // and year.
                instance.set(5, 1);
                updateTime = simpleDateFormat.format(new Date(instance.getTimeInMillis()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (viewId != null && viewId == R.id.report_weekLayout) {
            timeType = this.weekTimeType;
            String weekUpdateTime = reportListItemEntity.getWeekReport().getUpdateTime();
            earliestTime = reportListItemEntity.getWeekReport().getEarliestListTime();
            if (TextUtils.isEmpty(weekUpdateTime)) {
                showToast("暂时没有发现的您门店分析报表，请您使用珠宝管家门店ERP系统后，即可自动生成~");
                return;
            }
            reportListItemEntity.getWeekReport().setIsNew("N");
            BaseAdapter adapterVar2 = this.adapter;
            if (adapterVar2 != null) {
                adapterVar2.notifyDataSetChanged();
            }
            try {
                // back to the Monday of that week (Sunday counts as the week's last day)
                instance.setTime(simpleDateFormat.parse(weekUpdateTime));
                // DAY_OF_WEEK runs from Sunday=1 to Saturday=7; mapping Sunday to 8 keeps the
                // offset 2 - dow at zero or below. For example, Wednesday (4) adds -2, Monday (2)
                // adds 0 and Sunday (8) adds -6, each landing on a Monday.
                instance.add(Calendar.DAY_OF_MONTH, 2 - (instance.get(Calendar.DAY_OF_WEEK) == 1 ? 8 : instance.get(Calendar.DAY_OF_WEEK)));
                updateTime = simpleDateFormat.format(new Date(instance.getTimeInMillis()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (viewId != null && viewId == R.id.report_dayLayout) {
            timeType = this.dayTimeType;
            // The day report's updateTime is passed through as it is, with no parsing or
            // reformatting.
            updateTime = reportListItemEntity.getDayReport().getUpdateTime();
            earliestTime = reportListItemEntity.getDayReport().getEarliestListTime();
            if (TextUtils.isEmpty(updateTime)) {
                showToast("暂时没有发现的您门店分析报表，请您使用珠宝管家门店ERP系统后，即可自动生成~");
                return;
            }
            reportListItemEntity.getDayReport().setIsNew("N");
            BaseAdapter adapterVar3 = this.adapter;
            if (adapterVar3 != null) {
                adapterVar3.notifyDataSetChanged();
            }
        } else {
            // A click from any other view sends the day time type with empty time strings; the tag
            // check above still applies.
            earliestTime = "";
            timeType = 1;
        }
        // mask 5: the second and fourth arguments take their defaults
        ActivityLaunchKt.launch$default(SettingsRouter.instance.openFragmentC(this,
                TuplesKt.to("extra_title", reportListItemEntity.getReportName()),
                TuplesKt.to("extra_report_code", reportListItemEntity.getReportCode()),
                TuplesKt.to("extra_update_desc", reportListItemEntity.getStatisticsUpdateTimedes()),
                TuplesKt.to("extra_update_time", updateTime),
                TuplesKt.to("extra_report_time_type", timeType),
                TuplesKt.to("extra_report_time_earliest", earliestTime)
                ), 0, new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true), null, 5, null);
    }

    /**
     * Wired to report_desLabel by MineAnalysisFragment_ViewBinding. The view is cast to TextView,
     * so the label's own text becomes the toast.
     */
    @OnClick({R.id.report_desLabel})
    public final void onViewClick(View view) {
        CharSequence text = ((TextView) view).getText();
        showToast(text);
    }

    /**
     * Requests the report menu with ReportListRequest(0). The first function shows the loading
     * dialog, the second handles the ReportListResponse and the last hides the dialog. The first
     * response creates ReportAdapter and attaches it to the binding's listView; later responses
     * replace that same adapter's data without attaching it again.
     */
    @Override
    public void initData(Bundle bundle) {
        // mask 8: the fourth argument takes its default
        BaseFragment.requestObservable$default(this, SettingsService.instance.getReportMenu(new ReportListRequest(0)), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                showDialogLoading();
            }
        }, new Function1<ReportListResponse, Unit>() {
            @Override
            public Unit invoke(ReportListResponse it) {
                if (adapter == null) {
                    adapter = new ReportAdapter(getContext(), R.layout.adapter_report, it.getReportList());
                    getBinding().listView.setAdapter(adapter);
                    return Unit.INSTANCE;
                }
                ReportAdapter adapterVar = adapter;
                if (adapterVar != null) {
                    adapterVar.setData(it.getReportList());
                }
                return Unit.INSTANCE;
            }
        }, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                hideDialogLoading();
            }
        }, 8, null);
    }

    @Override
    public SimpleListBinding createBinding() {
        SimpleListBinding simpleListBindingInflate = SimpleListBinding.inflate(getLayoutInflater());
        return simpleListBindingInflate;
    }

    /**
     * Null when no popup exists or the last one was dismissed; showTipPopup builds a new one in
     * that case.
     */
    public PopupWindow popupWindow;

    /**
     * Static, with the fragment passed in, so the close-icon lambda can call it; dismissing
     * triggers onPopupDismissed through the listener set in showTipPopup.
     */
    public static final void dismissPopup(MineAnalysisFragment this$0, View view) {
        PopupWindow popup = this$0.popupWindow;
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Clearing the field is what makes the next showTipPopup build a new window.
     */
    public static final void onPopupDismissed(MineAnalysisFragment this$0) {
        this$0.popupWindow = null;
    }

    /**
     * As an inner class, the adapter reads the fragment's context and registers the fragment as
     * the click listener of each section.
     */
    public final class ReportAdapter extends CommonAdapter<ReportListItemEntity> {
        public ReportAdapter(Context context, int i, ArrayList<ReportListItemEntity> arrayList) {
            super(context, i, arrayList);
        }

        @Override
        public void bindView(ViewHolder holder, ReportListItemEntity item, int position) {
            String updateTimeDes;
            View weekLayout;
            String shownTimeDes;
            View dayLayout;
            TextView weekLabel;
            String reportTimeDes;
            TextView dayLabel;
            TextView monthLabel;
            View monthLayout;
            if (holder != null) {
                holder.setText(R.id.report_nameLabel, item != null ? item.getReportName() : null);
            }
            ReportItemEntity monthReportE = item != null ? item.getMonthReport() : null;
            ReportItemEntity weekReportE = item != null ? item.getWeekReport() : null;
            ReportItemEntity dayReportE = item != null ? item.getDayReport() : null;
            Context context = MineAnalysisFragment.this.getContext();
            // checkNotNull throws if the fragment has no context, which is needed here for the dot
            // drawable and the gray colour.
            Intrinsics.checkNotNull(context);
            Drawable bigDot = ContextCompat.getDrawable(context, R.drawable.ic_new_message_dot);
            Intrinsics.checkNotNull(bigDot);
            Context context2 = MineAnalysisFragment.this.getContext();
            Intrinsics.checkNotNull(context2);
            int gray = ContextCompat.getColor(context2, R.color.gray);
            // Top padding of 15 dp and bottom padding of 10 dp are shared by all three labels;
            // only the left padding changes with the new-dot.
            int top_padding = DensityUtil.dp2px(MineAnalysisFragment.this.getContext(), 15.0f);
            int bot_padding = DensityUtil.dp2px(MineAnalysisFragment.this.getContext(), 10.0f);

            if (holder != null) {
                monthLayout = holder.getView(R.id.report_monthLayout);
            } else {
                monthLayout = null;
            }

            View monthDesView = monthLayout;
            TextView tvMonthDes;
            if (holder != null) {
                tvMonthDes = (TextView) holder.getView(R.id.report_monthDesLabel);
            } else {
                tvMonthDes = null;
            }

            // Tag and listener are set before the visibility decision, so any visible section
            // carries the entity onClick needs.
            if (monthDesView != null) {
                monthDesView.setTag(item);
            }
            if (monthDesView != null) {
                monthDesView.setOnClickListener(MineAnalysisFragment.this);
            }

            if (monthReportE != null) {
                if (monthDesView != null) {
                    monthDesView.setVisibility(View.VISIBLE);
                }
                if (holder != null) {
                    monthLabel = (TextView) holder.getView(R.id.report_monthLabel);
                } else {
                    monthLabel = null;
                }
                // Runs on every bind, ahead of the inactive check, because the gray below is set
                // only for "N" rows and never undone here; whatever this call applies is what an
                // active row shows.
                ViewUtils.restoreTextColor(monthLabel);
                ViewUtils.restoreTextColor(tvMonthDes);
                if (Intrinsics.areEqual("N", item != null ? item.getIsActive() : null)) {
                    if (monthLabel != null) {
                        monthLabel.setTextColor(gray);
                    }
                    if (tvMonthDes != null) {
                        tvMonthDes.setTextColor(gray);
                    }
                }
                // isNew "Y" puts the dot at the label's right with 13 dp left padding; any other
                // value removes the drawable and sets the left padding to 0. onClick flips the
                // flag to "N", so the next bind takes the second branch.
                if (Intrinsics.areEqual("Y", monthReportE.getIsNew())) {
                    if (monthLabel != null) {
                        monthLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, bigDot, null);
                    }
                    if (monthLabel != null) {
                        monthLabel.setPadding(DensityUtil.dp2px(MineAnalysisFragment.this.getContext(), 13.0f), top_padding, 0, bot_padding);
                    }
                } else {
                    if (monthLabel != null) {
                        monthLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    if (monthLabel != null) {
                        monthLabel.setPadding(0, top_padding, 0, bot_padding);
                    }
                }

                if (tvMonthDes != null) {
                    reportTimeDes = monthReportE.getUpdateTimeDes();
                    shownTimeDes = reportTimeDes;
                    tvMonthDes.setText(shownTimeDes);
                }
            } else {
                // With no month report the section is hidden and its text cleared, so a reused row
                // shows no text left over from a previous item.
                if (monthDesView != null) {
                    monthDesView.setVisibility(View.GONE);
                }
                if (tvMonthDes != null) {
                    shownTimeDes = null;
                    tvMonthDes.setText(shownTimeDes);
                }
            }

            // The week section repeats the month steps for report_weekLayout and the week
            // ReportItemEntity.
            if (holder != null) {
                weekLayout = holder.getView(R.id.report_weekLayout);
            } else {
                weekLayout = null;
            }
            View weekDesView = weekLayout;

            TextView tvWeekDes;
            if (holder != null) {
                tvWeekDes = (TextView) holder.getView(R.id.report_weekDesLabel);
            } else {
                tvWeekDes = null;
            }

            if (weekDesView != null) {
                weekDesView.setTag(item);
            }
            if (weekDesView != null) {
                weekDesView.setOnClickListener(MineAnalysisFragment.this);
            }
            if (weekReportE != null) {
                if (weekDesView != null) {
                    weekDesView.setVisibility(View.VISIBLE);
                }
                if (holder != null) {
                    weekLabel = (TextView) holder.getView(R.id.report_weekLabel);
                } else {
                    weekLabel = null;
                }
                ViewUtils.restoreTextColor(weekLabel);
                ViewUtils.restoreTextColor(tvWeekDes);
                if (Intrinsics.areEqual("N", item != null ? item.getIsActive() : null)) {
                    if (weekLabel != null) {
                        weekLabel.setTextColor(gray);
                    }
                    if (tvWeekDes != null) {
                        tvWeekDes.setTextColor(gray);
                    }
                }
                if (Intrinsics.areEqual("Y", weekReportE.getIsNew())) {
                    if (weekLabel != null) {
                        weekLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, bigDot, null);
                    }
                    if (weekLabel != null) {
                        weekLabel.setPadding(DensityUtil.dp2px(MineAnalysisFragment.this.getContext(), 13.0f), top_padding, 0, bot_padding);
                    }
                }
                else {
                    if (weekLabel != null) {
                        weekLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    if (weekLabel != null) {
                        weekLabel.setPadding(0, top_padding, 0, bot_padding);
                    }
                }

                if (tvWeekDes != null) {
                    reportTimeDes = weekReportE.getUpdateTimeDes();
                    shownTimeDes = reportTimeDes;
                    tvWeekDes.setText(shownTimeDes);
                }
            }
            else {
                if (weekDesView != null) {
                    weekDesView.setVisibility(View.GONE);
                }
                if (tvWeekDes != null) {
                    shownTimeDes = null;
                    tvWeekDes.setText(shownTimeDes);
                }
            }

            // The day section follows the same steps, but its text is set once after both
            // branches, with an early return when the day description view is missing.
            if (holder != null) {
                dayLayout = holder.getView(R.id.report_dayLayout);
            } else {
                dayLayout = null;
            }
            View dayDesView = dayLayout;
            TextView tvDayDes;
            if (holder != null) {
                tvDayDes = (TextView) holder.getView(R.id.report_dayDesLabel);
            } else {
                tvDayDes = null;
            }

            if (dayDesView != null) {
                dayDesView.setTag(item);
            }
            if (dayDesView != null) {
                dayDesView.setOnClickListener(MineAnalysisFragment.this);
            }

            if (dayReportE != null) {
                if (dayDesView != null) {
                    dayDesView.setVisibility(View.VISIBLE);
                }
                if (holder != null) {
                    dayLabel = (TextView) holder.getView(R.id.report_dayLabel);
                } else {
                    dayLabel = null;
                }
                ViewUtils.restoreTextColor(dayLabel);
                ViewUtils.restoreTextColor(tvDayDes);
                if (Intrinsics.areEqual("N", item != null ? item.getIsActive() : null)) {
                    if (dayLabel != null) {
                        dayLabel.setTextColor(gray);
                    }
                    if (tvDayDes != null) {
                        tvDayDes.setTextColor(gray);
                    }
                }
                if (Intrinsics.areEqual("Y", dayReportE.getIsNew())) {
                    if (dayLabel != null) {
                        dayLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, bigDot, null);
                    }
                    if (dayLabel != null) {
                        dayLabel.setPadding(DensityUtil.dp2px(MineAnalysisFragment.this.getContext(), 13.0f), top_padding, 0, bot_padding);
                    }
                }
                else {
                    if (dayLabel != null) {
                        dayLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    if (dayLabel != null) {
                        dayLabel.setPadding(0, top_padding, 0, bot_padding);
                    }
                }
                if (tvDayDes == null) {
                    return;
                }
                updateTimeDes = dayReportE.getUpdateTimeDes();
            }
            else {
                if (dayDesView != null) {
                    dayDesView.setVisibility(View.GONE);
                }
                if (tvDayDes == null) {
                    return;
                }
                updateTimeDes = null;
            }
            tvDayDes.setText(updateTimeDes);
        }
    }
}
