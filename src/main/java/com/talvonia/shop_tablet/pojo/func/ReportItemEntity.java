/*
 * Holds the timing state of one report period: an update time, its description, the earliest list
 * time and an IsNew flag string. Every field starts non-null: the three times as "" and IsNew as
 * "N". Every setter throws on null, so no getter returns null.
 */
package com.talvonia.shop_tablet.pojo.func;

import kotlin.jvm.internal.Intrinsics;
//时间
public final class ReportItemEntity {

    /**
     * EarliestListTime :
     * IsNew : N
     * UpdateTime :
     * UpdateTimeDes :
     */
    private String UpdateTime;
    private String EarliestListTime;
    private String UpdateTimeDes;
    private String IsNew;

    public ReportItemEntity() {
        UpdateTime = "";
        EarliestListTime = "";
        UpdateTimeDes = "";
        // IsNew alone defaults to "N" instead of "", so code that compares it with "N" matches a
        // freshly built entity.
        IsNew = "N";
    }

    public final String getEarliestListTime() {
        return EarliestListTime;
    }

    public final String getIsNew() {
        return IsNew;
    }

    public final String getUpdateTime() {
        return UpdateTime;
    }

    public final String getUpdateTimeDes() {
        return UpdateTimeDes;
    }

    public final void setEarliestListTime(String earliestListTime) {
        Intrinsics.checkNotNullParameter(earliestListTime, "<set-?>");
        EarliestListTime = earliestListTime;
    }

    public final void setIsNew(String isNew) {
        Intrinsics.checkNotNullParameter(isNew, "<set-?>");
        IsNew = isNew;
    }

    public final void setUpdateTime(String updateTime) {
        Intrinsics.checkNotNullParameter(updateTime, "<set-?>");
        UpdateTime = updateTime;
    }

    public final void setUpdateTimeDes(String updateTimeDes) {
        Intrinsics.checkNotNullParameter(updateTimeDes, "<set-?>");
        UpdateTimeDes = updateTimeDes;
    }
}
