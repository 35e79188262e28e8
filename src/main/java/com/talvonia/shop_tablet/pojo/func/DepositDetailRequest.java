/*
 * Request carrying a single document number; the constructor rejects null through Kotlin's
 * Intrinsics check and the value cannot be changed afterwards.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.Intrinsics;
public final class DepositDetailRequest extends BaseRequest {
    private final String DocNum;

    public DepositDetailRequest(String docNum) {
        Intrinsics.checkNotNullParameter(docNum, "DocNum");
        this.DocNum = docNum;
    }

    public final String getDocNum() {
        return this.DocNum;
    }
}
