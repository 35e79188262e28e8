/*
 * Holds the document details returned by the pre-checkout fee lookup: document number, type and
 * status, total, guide and member identity, grade and remark. It also holds the amounts that
 * offset the bill, such as points, old material, deposit, rebate, returns and other deductions.
 * Several fields are tied to JSON keys that differ from their names through Gson's SerializedName,
 * so a getter name does not always match its key. All fields are final and are set only through a
 * constructor.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.google.gson.annotations.SerializedName;
import com.talvonia.shop_tablet.pojo.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * 收银台结账前调用查询单据信息
 */
public final class FeeDetailResp extends BaseResponse {
    private final String DocNum;
    /**
     * Bound to the JSON key DocStatus, so getDocType returns whatever the server sends under that
     * key.
     */
    @SerializedName(
            value = "DocStatus"
    )
    private final String DocType;
    /**
     * Bound to the key DocStatus2, because the key DocStatus already belongs to DocType above.
     * Keep the two mappings paired when editing either one.
     */
    @SerializedName(
            value = "DocStatus2"
    )
    private final String DocStatus;
    private final double DocTotal;
    private final String GuideCode;
    private final String GuideName;
    private final String MemberCode;
    private final String MemberName;
    private final String Sex;
    private final String Phone;
    /**
     * The JSON key Grade fills level, which getLevel returns.
     */
    @SerializedName(
            value = "Grade"
    )
    private final String level;
    private final String Remark;

    private final double IntegralAmount;

    /**
     * Filled from the key IntegralV2, or from Integral when the payload uses that name instead.
     * Serialization always writes the key IntegralV2.
     */
    @SerializedName(
            value = "IntegralV2",
            alternate = {"Integral"}
    )
    private final double IntegralV2;

    private final double OldMaterial;

    /**
     * The JSON key Subscription fills deposit. DepositSubmitResp uses the same key for its deposit
     * amount.
     */
    @SerializedName(
            value = "Subscription"
    )
    private final double deposit;

    private final double Rebate;
    private final double ReturnPrice;
    private final double OtherDeduction;

    public FeeDetailResp(
            String DocNum,
            String DocType,
            String DocStatus,
            double DocTotal,
            String GuideCode,
            String GuideName,
            String MemberCode,
            String MemberName,
            String Sex,
            String Phone,
            String level,
            String Remark,
            double IntegralAmount,
            double IntegralV2,
            double OldMaterial,
            double deposit,
            double Rebate,
            double ReturnPrice,
            double OtherDeduction) {
        super();
        this.DocNum = DocNum;
        this.DocType = DocType;
        this.DocStatus = DocStatus;
        this.DocTotal = DocTotal;
        this.GuideCode = GuideCode;
        this.GuideName = GuideName;
        this.MemberCode = MemberCode;
        this.MemberName = MemberName;
        this.Sex = Sex;
        this.Phone = Phone;
        this.level = level;
        this.Remark = Remark;
        this.IntegralAmount = IntegralAmount;
        this.IntegralV2 = IntegralV2;
        this.OldMaterial = OldMaterial;
        this.deposit = deposit;
        this.Rebate = Rebate;
        this.ReturnPrice = ReturnPrice;
        this.OtherDeduction = OtherDeduction;
    }

    /**
     * Only mask bit 8 has an effect here: it replaces docTotal with 0.0 before delegating, and
     * every other argument passes through unchanged. For example, defaultMask 8 with docTotal
     * 120.5 yields DocTotal 0.0, while defaultMask 0 keeps 120.5. The marker is never read.
     */
    public FeeDetailResp(String docNum, String docType, String docStatus, double docTotal, String guideCode, String guideName, String memberCode, String memberName, String sex, String phone, String level, String remark, double integralAmount, double integralV2, double oldMaterial, double deposit, double rebate, double returnPrice, double otherDeduction, int defaultMask, DefaultConstructorMarker marker) {
        this(docNum, docType, docStatus, (defaultMask & 8) != 0 ? 0.0D : docTotal, guideCode, guideName, memberCode, memberName, sex, phone, level, remark, integralAmount, integralV2, oldMaterial, deposit, rebate, returnPrice, otherDeduction);
    }

    public final String getDocNum() {
        return this.DocNum;
    }

    public final String getDocType() {
        return this.DocType;
    }

    public final String getDocStatus() {
        return this.DocStatus;
    }

    public final double getDocTotal() {
        return this.DocTotal;
    }

    public final String getGuideCode() {
        return this.GuideCode;
    }

    public final String getGuideName() {
        return this.GuideName;
    }

    public final String getMemberCode() {
        return this.MemberCode;
    }

    public final String getMemberName() {
        return this.MemberName;
    }

    public final String getSex() {
        return this.Sex;
    }

    public final String getPhone() {
        return this.Phone;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getRemark() {
        return this.Remark;
    }

    public final double getIntegralAmount() {
        return this.IntegralAmount;
    }

    public final double getIntegralV2() {
        return this.IntegralV2;
    }

    public final double getOldMaterial() {
        return this.OldMaterial;
    }

    public final double getDeposit() {
        return this.deposit;
    }

    public final double getRebate() {
        return this.Rebate;
    }

    public final double getReturnPrice() {
        return this.ReturnPrice;
    }

    public final double getOtherDeduction() {
        return this.OtherDeduction;
    }

}
