/*
 * Immutable request that submits a shopping-cart purchase. It carries shop manager and guide
 * codes, member and coupon codes, an optional deposit entry, a remark and three line lists. It
 * also holds several amounts: integral, rebate, the order remainder (零头) count and amount, and
 * other deductions. The main constructor throws on null for the manager code, guide code, remark
 * and the three lists. The coupon code, member code and deposit entry may be null. A defaults
 * constructor can zero the two order-remainder fields.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ShopCartBuyingRequest extends BaseRequest {
    /**
     * All three lists are held by reference, so a caller that keeps changing a list after
     * construction changes what this request carries.
     */
    private final List<ShopCartOldMaterialCount> BidPriceOldMaterial;
    private final String CouponCode;
    private final List<ShopCartOldMaterial> DataLine;
    /**
     * A boxed Integer, so it can be null, unlike the int and double fields, which always hold a
     * number.
     */
    private final Integer DepositEntry;
    private final List<ShopRefundBean> ExchangeMaterial;
    private final String GuideCode;
    private final double IntegralAmount;
    private final String MemberCode;
    //订单零头
    private final int OrderZero;
    //订单零头钱数
    private final double OrderZeroAmount;
    //其他抵扣
    private final double OtherDeduction;
    private final double Rebate;
    private final String Remark;
    private final String ShopManagerCode;

    /**
     * The arguments are positional and many share a type (four doubles, several Strings), so
     * swapping two of them still compiles. Note that orderZero and orderZeroAmount sit between
     * BidPriceOldMaterial and ExchangeMaterial. All null checks run before any field is set.
     */
    public ShopCartBuyingRequest(String couponCode, String ShopManagerCode, String GuideCode, String memberCode, Integer depositEntry, double integralAmount, double rebate, String Remark, List<ShopCartOldMaterial> DataLine, List<ShopCartOldMaterialCount> BidPriceOldMaterial, int orderZero, double orderZeroAmount, List<ShopRefundBean> ExchangeMaterial, double otherDeduction) {
        super();
        Intrinsics.checkNotNullParameter(ShopManagerCode, "ShopManagerCode");
        Intrinsics.checkNotNullParameter(GuideCode, "GuideCode");
        Intrinsics.checkNotNullParameter(Remark, "Remark");
        Intrinsics.checkNotNullParameter(DataLine, "DataLine");
        Intrinsics.checkNotNullParameter(BidPriceOldMaterial, "BidPriceOldMaterial");
        Intrinsics.checkNotNullParameter(ExchangeMaterial, "ExchangeMaterial");
        this.CouponCode = couponCode;
        this.ShopManagerCode = ShopManagerCode;
        this.GuideCode = GuideCode;
        this.MemberCode = memberCode;
        this.DepositEntry = depositEntry;
        this.IntegralAmount = integralAmount;
        this.Rebate = rebate;
        this.Remark = Remark;
        this.DataLine = DataLine;
        this.BidPriceOldMaterial = BidPriceOldMaterial;
        this.OrderZero = orderZero;
        this.OrderZeroAmount = orderZeroAmount;
        this.ExchangeMaterial = ExchangeMaterial;
        this.OtherDeduction = otherDeduction;
    }

    /**
     * Bit 1024 of defaultsMask replaces orderZero with 0, and bit 2048 replaces orderZeroAmount
     * with 0.0. Every other argument passes through and still meets the main constructor's null
     * checks. Example: mask 3072 with orderZero 5 and amount 0.4 yields 0 and 0.0.
     */
    public /* synthetic */ ShopCartBuyingRequest(String couponCode, String shopManagerCode, String guideCode, String memberCode, Integer depositEntry, double integralAmount, double rebate, String remark, List dataLine, List bidPriceOldMaterial, int orderZero, double orderZeroAmount, List exchangeMaterial, double otherDeduction, int defaultsMask, DefaultConstructorMarker defaultMarker) {
        this(couponCode, shopManagerCode, guideCode, memberCode, depositEntry, integralAmount, rebate, remark, dataLine, bidPriceOldMaterial, (defaultsMask & 1024) != 0 ? 0 : orderZero, (defaultsMask & 2048) != 0 ? 0.0d : orderZeroAmount, exchangeMaterial, otherDeduction);
    }

    public final List<ShopCartOldMaterialCount> getBidPriceOldMaterial() {
        return this.BidPriceOldMaterial;
    }

    public final String getCouponCode() {
        return this.CouponCode;
    }

    public final List<ShopCartOldMaterial> getDataLine() {
        return this.DataLine;
    }

    /**
     * Returns null when the request was built with a null deposit entry.
     */
    public final Integer getDepositEntry() {
        return this.DepositEntry;
    }

    public final List<ShopRefundBean> getExchangeMaterial() {
        return this.ExchangeMaterial;
    }

    public final String getGuideCode() {
        return this.GuideCode;
    }

    public final double getIntegralAmount() {
        return this.IntegralAmount;
    }

    public final String getMemberCode() {
        return this.MemberCode;
    }

    public final int getOrderZero() {
        return this.OrderZero;
    }

    public final double getOrderZeroAmount() {
        return this.OrderZeroAmount;
    }

    public final double getOtherDeduction() {
        return this.OtherDeduction;
    }

    public final double getRebate() {
        return this.Rebate;
    }

    public final String getRemark() {
        return this.Remark;
    }

    public final String getShopManagerCode() {
        return this.ShopManagerCode;
    }
}
