/*
 * Immutable request to cancel an order by document number, carrying a guide code, an RSubscription
 * amount and a remark. DocType is not a parameter; the constructor always sets it to "Order".
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCancelRequest extends BaseRequest {
    private final String DocNum;
    private final String DocType;
    private final String GuideCode;
    private final double RSubscription;
    private final String Remark;

    public final String getDocNum() {
        return this.DocNum;
    }

    public final String getDocType() {
        return this.DocType;
    }

    public final String getGuideCode() {
        return this.GuideCode;
    }

    public final double getRSubscription() {
        return this.RSubscription;
    }

    public final String getRemark() {
        return this.Remark;
    }

    public OrderCancelRequest(String docNum, String guideCode, double rSubscription, String remark) {
        Intrinsics.checkNotNullParameter(docNum, "DocNum");
        Intrinsics.checkNotNullParameter(guideCode, "GuideCode");
        Intrinsics.checkNotNullParameter(remark, "Remark");
        this.DocNum = docNum;
        this.GuideCode = guideCode;
        // Stored as given, with no check on sign, NaN or rounding of the double.
        this.RSubscription = rSubscription;
        this.Remark = remark;
        this.DocType = "Order";
    }
}
