/*
 * Names a document for the pre-checkout fee lookup by its type and number. The constructor takes
 * the type first, and the getters return both values unchanged.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

/**
 * 收银台结账前调用查询单据信息
 */
public final class FeeDetailRequest extends BaseRequest {
    public final String getDocNum() {
        return this.DocNum;
    }

    public final String getDocType() {
        return this.DocType;
    }

    private final String DocNum;
    private final String DocType;

    public FeeDetailRequest(String DocType, String DocNum) {
        super();
        this.DocType = DocType;
        this.DocNum = DocNum;
    }
}
