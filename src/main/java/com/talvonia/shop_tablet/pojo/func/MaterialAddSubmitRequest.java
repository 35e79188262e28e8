/*
 * Carries an old-material submission. It holds the member and guide, a points amount, and the
 * amount paid through each of Cash, UnionPay, AliPay, WxPay and OtherPay. It also holds a list of
 * ShopCartOldMaterialCount entries as BidPriceOldMaterial and a list of ShopCartOldMaterial lines
 * as DataLine. The constructor stores each argument as given, and the getters return the same
 * objects.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import java.util.List;

/**
 * 旧料提交接口
 */
public final class MaterialAddSubmitRequest extends BaseRequest {
    private final String MemberName;
    private final String MemberCode;
    private final String GuideCode;
    private final String GuideName;
    private final double IntegralAmount;
    private final double Cash;
    private final double UnionPay;
    private final double AliPay;
    private final double WxPay;
    private final double OtherPay;
    /**
     * Both lists are the caller's own instances, not copies. Changes the caller makes after
     * construction are visible through the getters.
     */
    private final List<ShopCartOldMaterialCount> BidPriceOldMaterial;
    private final List<ShopCartOldMaterial> DataLine;

    /**
     * The payment order here differs from FeeSubmitRequest: cash, unionPay, aliPay, wxPay,
     * otherPay, with aliPay before wxPay. Mixing up the two orders moves amounts between channels
     * without any type error.
     */
    public MaterialAddSubmitRequest(
            String memberName,
            String memberCode,
            String guideCode,
            String guideName,
            double integralAmount,
            double cash,
            double unionPay,
            double aliPay,
            double wxPay,
            double otherPay,
            List<ShopCartOldMaterialCount> bidPriceOldMaterial,
            List<ShopCartOldMaterial> dataLine) {
        super();
        MemberName = memberName;
        MemberCode = memberCode;
        GuideCode = guideCode;
        GuideName = guideName;
        IntegralAmount = integralAmount;
        Cash = cash;
        UnionPay = unionPay;
        AliPay = aliPay;
        WxPay = wxPay;
        OtherPay = otherPay;
        BidPriceOldMaterial = bidPriceOldMaterial;
        DataLine = dataLine;
    }
    public final double getAliPay() {
        return AliPay;
    }
    public final List<ShopCartOldMaterialCount> getBidPriceOldMaterial() { return BidPriceOldMaterial; }
    public final double getCash() {
        return Cash;
    }
    public final List<ShopCartOldMaterial> getDataLine() { return DataLine; }
    public final String getGuideCode() {
        return GuideCode;
    }
    public final String getGuideName() {
        return GuideName;
    }
    public final double getIntegralAmount() { return IntegralAmount; }
    public final String getMemberCode() {
        return MemberCode;
    }
    public final String getMemberName() {
        return MemberName;
    }
    public final double getOtherPay() {
        return OtherPay;
    }
    public final double getUnionPay() {
        return UnionPay;
    }
    public final double getWxPay() {
        return WxPay;
    }
}
