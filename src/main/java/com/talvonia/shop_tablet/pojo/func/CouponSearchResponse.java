/*
 * Coupon lookup result with read-only name, code, dates, remark and flags, where only value has a
 * setter; it implements Serializable so it can go through Java object serialization.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class CouponSearchResponse extends BaseResponse implements Serializable {
    private boolean applets;
    private final String code;
    private boolean effective;
    private final String endDate;
    private boolean gift;
    private double minValue;
    private final String name;
    private final String remark;
    private final String startDate;
    private boolean store;
    private String value;

    /**
     * Every string starts as an empty string rather than null, while the four flags start false
     * and minValue at 0.0 by Java default; no setter exists for any of them.
     */
    public CouponSearchResponse() {
        this.name = "";
        this.code = "";
        this.value = "";
        this.startDate = "";
        this.endDate = "";
        this.remark = "";
    }

    public final boolean getApplets() {
        return this.applets;
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean getEffective() {
        return this.effective;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final boolean getGift() {
        return this.gift;
    }

    public final double getMinValue() {
        return this.minValue;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final boolean getStore() {
        return this.store;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        // Rejects null with a message naming "<set-?>", so value keeps the non-null state the
        // constructor gives it.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
