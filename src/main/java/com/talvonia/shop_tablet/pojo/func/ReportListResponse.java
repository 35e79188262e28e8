/*
 * Wraps the list of ReportListItemEntity entries from a report-list call. The list starts empty
 * and the setter throws on null, so getReportList never returns null.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ReportListResponse extends BaseResponse {
    private ArrayList<ReportListItemEntity> ReportList;

    public ReportListResponse() {
        ReportList = new ArrayList<>();
    }

    public final ArrayList<ReportListItemEntity> getReportList() {
        return ReportList;
    }

    /**
     * Replaces the held list with the caller's own reference, not a copy.
     */
    public final void setReportList(ArrayList<ReportListItemEntity> reportList) {
        Intrinsics.checkNotNullParameter(reportList, "<set-?>");
        ReportList = reportList;
    }
}
