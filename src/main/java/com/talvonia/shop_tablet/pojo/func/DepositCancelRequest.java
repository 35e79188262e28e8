/*
 * Immutable request naming a document by number, with DocType fixed to "Deposit", plus a guide
 * code, an RSubscription amount and a remark.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.Intrinsics;
public final class DepositCancelRequest extends BaseRequest {
    private final String DocNum;
    private final String DocType;
    private final String GuideCode;
    private final double RSubscription;
    private final String Remark;

    public DepositCancelRequest(String docNum, String guideCode, double rSubscription, String remark) {
        // Only the three strings are null-checked; the double cannot be null, and an empty remark
        // is accepted.
        Intrinsics.checkNotNullParameter(docNum, "DocNum");
        Intrinsics.checkNotNullParameter(guideCode, "GuideCode");
        Intrinsics.checkNotNullParameter(remark, "Remark");
        this.DocNum = docNum;
        this.GuideCode = guideCode;
        this.RSubscription = rSubscription;
        this.Remark = remark;
        // DocType is not a parameter, so every request built here carries "Deposit".
        this.DocType = "Deposit";
    }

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
}
