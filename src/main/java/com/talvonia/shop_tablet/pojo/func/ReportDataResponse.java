/*
 * Holds the result of a statistics-data call: a chart type number, four lists (pie and column
 * shapes, name-value pairs, table rows and options) and two text fields. Every list and string
 * starts non-null, the lists empty and the strings "". Each setter rejects null, so callers can
 * iterate the lists without a null check. The getters return the live list, so adding to a
 * returned list changes this response.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

//获取统计数据
public final class ReportDataResponse extends BaseResponse {

    /**
     * Defaults to 0 and has no range check; the code that reads the value decides what each number
     * means.
     */
    private int chartType;
    private ArrayList<ShapeDataEntity> pieAndColumnar;
    private ArrayList<NameValuePair> nonTable;
    private ArrayList<TableDataEntity> table;

    private ArrayList<OptionsEntity> options;

    /**
     * Creates four separate empty lists, so no two fields share one instance.
     */
    public ReportDataResponse() {
        pieAndColumnar = new ArrayList<>();
        nonTable = new ArrayList<>();
        table = new ArrayList<>();
        options = new ArrayList<>();
    }

    /**
     * Starts as ""; field initializers run before the constructor body even though they are
     * declared after it.
     */
    private String LastUpdateTime = "";
    private String TimeDes = "";

    public final int getChartType() {
        return chartType;
    }

    public final String getLastUpdateTime() {
        return LastUpdateTime;
    }

    public final ArrayList<NameValuePair> getNonTable() {
        return nonTable;
    }

    public final ArrayList<OptionsEntity> getOptions() {
        return options;
    }

    public final ArrayList<ShapeDataEntity> getPieAndColumnar() {
        return pieAndColumnar;
    }

    public final ArrayList<TableDataEntity> getTable() {
        return table;
    }

    public final String getTimeDes() {
        return TimeDes;
    }

    public final void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public final void setLastUpdateTime(String lastUpdateTime) {
        Intrinsics.checkNotNullParameter(lastUpdateTime, "<set-?>");
        LastUpdateTime = lastUpdateTime;
    }

    /**
     * Stores the given list itself, not a copy; a null argument throws. The other list setters
     * behave the same way.
     */
    public final void setNonTable(ArrayList<NameValuePair> nonTable) {
        Intrinsics.checkNotNullParameter(nonTable, "<set-?>");
        this.nonTable = nonTable;
    }

    public final void setOptions(ArrayList<OptionsEntity> options) {
        Intrinsics.checkNotNullParameter(options, "<set-?>");
        this.options = options;
    }

    public final void setPieAndColumnar(ArrayList<ShapeDataEntity> pieAndColumnar) {
        Intrinsics.checkNotNullParameter(pieAndColumnar, "<set-?>");
        this.pieAndColumnar = pieAndColumnar;
    }

    public final void setTable(ArrayList<TableDataEntity> table) {
        Intrinsics.checkNotNullParameter(table, "<set-?>");
        this.table = table;
    }

    public final void setTimeDes(String timeDes) {
        Intrinsics.checkNotNullParameter(timeDes, "<set-?>");
        TimeDes = timeDes;
    }
}
