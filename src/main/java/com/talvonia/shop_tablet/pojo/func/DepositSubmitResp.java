/*
 * Holds the result of a deposit submission: a document number and document entry, both starting as
 * empty strings, and the deposit amount, which starts at 0.0 and has a getter but no setter.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

/**
 * 定金提交接口
 */
public final class DepositSubmitResp extends BaseResponse {
    public final double getSubscription() {
        return this.Subscription;
    }

    public final String getDocEntry() {
        return this.DocEntry;
    }

    public final void setDocEntry(String docEntry) {
        this.DocEntry = docEntry;
    }

    public final String getDocNum() {
        return this.DocNum;
    }

    public final void setDocNum(String docNum) {
        this.DocNum = docNum;
    }

    private String DocNum = "";
    private String DocEntry = "";
    private double Subscription;

}
