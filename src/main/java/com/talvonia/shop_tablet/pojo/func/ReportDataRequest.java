/*
 * Carries the parameters of a statistics-data request. All values are fixed at construction except
 * OrderType, which a setter can change. The main constructor rejects null for the three strings,
 * and a second constructor fills in defaults from a bit mask before it delegates.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
//获取统计数据
public final class ReportDataRequest extends BaseRequest {

    /**
     * OrderType : 0
     * ReportCode :
     * sOption :
     * StartDate :
     * Type : 0
     */
    private int OrderType;
    private final String ReportCode;
    private final String sOption;
    private final String StartDate;
    private final int Type;

    /**
     * Throws if ReportCode, sOption or StartDate is null; an empty string passes. The two ints
     * accept any value.
     */
    public ReportDataRequest(int orderType, String ReportCode, String sOption, String StartDate, int Type) {
        super();
        Intrinsics.checkNotNullParameter(ReportCode, "ReportCode");
        Intrinsics.checkNotNullParameter(sOption, "sOption");
        Intrinsics.checkNotNullParameter(StartDate, "StartDate");
        this.OrderType = orderType;
        this.ReportCode = ReportCode;
        this.sOption = sOption;
        this.StartDate = StartDate;
        this.Type = Type;
    }

    /**
     * Bit 1 of defaultsMask replaces orderType with 0, and bit 2 replaces reportCode with "".
     * Example: mask 3 with ("x", "a", "d") yields (0, "", "a", "d", type). Option and startDate
     * pass straight through, so a null there still fails the main constructor's check.
     */
    public /* synthetic */ ReportDataRequest(int orderType, String reportCode, String option, String startDate, int type, int defaultsMask, DefaultConstructorMarker defaultMarker) {
        this((defaultsMask & 1) != 0 ? 0 : orderType, (defaultsMask & 2) != 0 ? "" : reportCode, option, startDate, type);
    }

    public final int getOrderType() {
        return OrderType;
    }

    public final String getReportCode() {
        return ReportCode;
    }

    public final String getSOption() {
        return sOption;
    }

    public final String getStartDate() {
        return StartDate;
    }

    public final int getType() {
        return Type;
    }

    /**
     * OrderType is the only field that can change after construction; every other getter keeps
     * returning the constructor's value.
     */
    public final void setOrderType(int orderType) {
        OrderType = orderType;
    }
}
