/*
 * Carries a checkout submission: the document type and number, plus the amount paid through each
 * of Cash, UnionPay, WxPay, AliPay and OtherPay. Each amount is stored as given. Nothing here sums
 * the amounts or compares them with the document total.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

/**
 * 结账提交接口
 */
public final class FeeSubmitRequest extends BaseRequest {
    public final double getAliPay() {
        return this.AliPay;
    }

    public final double getCash() {
        return this.Cash;
    }

    public final String getDocNum() {
        return this.DocNum;
    }

    public final String getDocType() {
        return this.DocType;
    }

    public final double getOtherPay() {
        return this.OtherPay;
    }

    public final double getUnionPay() {
        return this.UnionPay;
    }

    public final double getWxPay() {
        return this.WxPay;
    }

    private final String DocNum;
    private final String DocType;
    private final double Cash;
    private final double UnionPay;
    private final double WxPay;
    private final double AliPay;
    private final double OtherPay;

    /**
     * The order is type, number, then Cash, UnionPay, WxPay, AliPay, OtherPay, the same
     * type-then-number order as FeeDetailRequest. The five double parameters can be swapped
     * without any type error, so callers must keep this order.
     */
    public FeeSubmitRequest(
            String DocType,
            String DocNum,
            double Cash,
            double UnionPay,
            double WxPay,
            double AliPay,
            double OtherPay) {
        super();
        this.DocType = DocType;
        this.DocNum = DocNum;
        this.Cash = Cash;
        this.UnionPay = UnionPay;
        this.WxPay = WxPay;
        this.AliPay = AliPay;
        this.OtherPay = OtherPay;
    }
}
