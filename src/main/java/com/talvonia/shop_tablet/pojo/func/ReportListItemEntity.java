/*
 * Describes one entry in the report list: name, code, description, company code, active flag and
 * update-time text, plus one ReportItemEntity each for day, week and month. The constructor sets
 * every string to "" except IsActive, which starts as "N". It also creates a separate
 * ReportItemEntity for each period. Every setter throws on null, so no getter returns null. The
 * period getters return the held object, so editing getDayReport() edits this entry directly.
 */
package com.talvonia.shop_tablet.pojo.func;

import kotlin.jvm.internal.Intrinsics;
//统计列表
public final class ReportListItemEntity {

    /**
     * CompanyCode :
     * DayReport : {"EarliestListTime":"","IsNew":"N","UpdateTime":"","UpdateTimeDes":""}
     * IsActive :
     * MonthReport : {"EarliestListTime":"","IsNew":"N","UpdateTime":"","UpdateTimeDes":""}
     * ReportCode :
     * ReportDes :
     * ReportName :
     * StatisticsUpdateTimedes :
     * WeekReport : {"EarliestListTime":"","IsNew":"N","UpdateTime":"","UpdateTimeDes":""}
     */
    private String ReportName;
    private String IsActive;
    private String ReportCode;
    private String ReportDes;
    private String CompanyCode;
    private String StatisticsUpdateTimedes;
    /**
     * Three distinct objects hold the day, week and month timings; replacing one through its
     * setter leaves the other two untouched.
     */
    private ReportItemEntity DayReport;
    private ReportItemEntity WeekReport;
    private ReportItemEntity MonthReport;

    public ReportListItemEntity() {
        ReportName = "";
        // Like ReportItemEntity.IsNew, this flag defaults to "N", not "".
        IsActive = "N";
        ReportCode = "";
        ReportDes = "";
        CompanyCode = "";
        StatisticsUpdateTimedes = "";
        // A new instance per period keeps the three from sharing state; if all three pointed at
        // one object, an edit to the day entry would also appear under week and month.
        DayReport = new ReportItemEntity();
        WeekReport = new ReportItemEntity();
        MonthReport = new ReportItemEntity();
    }

    public final String getCompanyCode() {
        return CompanyCode;
    }

    public final ReportItemEntity getDayReport() {
        return DayReport;
    }

    public final String getIsActive() {
        return IsActive;
    }

    public final ReportItemEntity getMonthReport() {
        return MonthReport;
    }

    public final String getReportCode() {
        return ReportCode;
    }

    public final String getReportDes() {
        return ReportDes;
    }

    public final String getReportName() {
        return ReportName;
    }

    public final String getStatisticsUpdateTimedes() {
        return StatisticsUpdateTimedes;
    }

    public final ReportItemEntity getWeekReport() {
        return WeekReport;
    }

    public final void setCompanyCode(String companyCode) {
        Intrinsics.checkNotNullParameter(companyCode, "<set-?>");
        CompanyCode = companyCode;
    }

    /**
     * Stores the given object as is, so later changes the caller makes to it show through
     * getDayReport; the week and month setters work the same way.
     */
    public final void setDayReport(ReportItemEntity reportItemEntity) {
        Intrinsics.checkNotNullParameter(reportItemEntity, "<set-?>");
        DayReport = reportItemEntity;
    }

    public final void setIsActive(String isActive) {
        Intrinsics.checkNotNullParameter(isActive, "<set-?>");
        IsActive = isActive;
    }

    public final void setMonthReport(ReportItemEntity reportItemEntity) {
        Intrinsics.checkNotNullParameter(reportItemEntity, "<set-?>");
        MonthReport = reportItemEntity;
    }

    public final void setReportCode(String reportCode) {
        Intrinsics.checkNotNullParameter(reportCode, "<set-?>");
        ReportCode = reportCode;
    }

    public final void setReportDes(String reportDes) {
        Intrinsics.checkNotNullParameter(reportDes, "<set-?>");
        ReportDes = reportDes;
    }

    public final void setReportName(String reportName) {
        Intrinsics.checkNotNullParameter(reportName, "<set-?>");
        ReportName = reportName;
    }

    public final void setStatisticsUpdateTimedes(String statisticsUpdateTimedes) {
        Intrinsics.checkNotNullParameter(statisticsUpdateTimedes, "<set-?>");
        StatisticsUpdateTimedes = statisticsUpdateTimedes;
    }

    public final void setWeekReport(ReportItemEntity reportItemEntity) {
        Intrinsics.checkNotNullParameter(reportItemEntity, "<set-?>");
        WeekReport = reportItemEntity;
    }
}
