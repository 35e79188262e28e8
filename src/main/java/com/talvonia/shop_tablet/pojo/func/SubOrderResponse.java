/*
 * Response carrying a DocNum ("" by default) and a Total (0.0 by default); neither has a setter
 * here.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

public final class SubOrderResponse extends BaseResponse {
    private final String DocNum;
    private double Total;

    public SubOrderResponse() {
        this.DocNum = "";
    }

    public final String getDocNum() {
        return this.DocNum;
    }

    public final double getTotal() {
        return this.Total;
    }
}
