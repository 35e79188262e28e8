/*
 * Response holding a list of StyleNameCodePair entries, created empty and handed out by reference
 * through its only getter.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import java.util.ArrayList;

public final class DepositEditStyleResp extends BaseResponse {
    private final ArrayList<StyleNameCodePair> DataLine = new ArrayList<>();

    public final ArrayList<StyleNameCodePair> getDataLine() {
        return this.DataLine;
    }
}
