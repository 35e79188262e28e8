/*
 * Response to a cart purchase: a document number, "" by default and kept non-null by its setter,
 * and a total.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
public final class ShopCartBuyingResponse extends BaseResponse {
    private String DocNum;
    private double Total;

    public ShopCartBuyingResponse() {
        this.DocNum = "";
    }

    public final String getDocNum() {
        return this.DocNum;
    }

    /**
     * Total has no setter here; a fresh instance reports 0.0.
     */
    public final double getTotal() {
        return this.Total;
    }

    public final void setDocNum(String docNum) {
        Intrinsics.checkNotNullParameter(docNum, "<set-?>");
        this.DocNum = docNum;
    }
}
