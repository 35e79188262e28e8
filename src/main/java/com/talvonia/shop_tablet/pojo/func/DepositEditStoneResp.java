/*
 * Response holding a NameCodePair list that starts empty; the getter returns that same list, not a
 * copy.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import java.util.ArrayList;

public final class DepositEditStoneResp extends BaseResponse {
    private final ArrayList<NameCodePair> DataLine = new ArrayList<>();

    public final ArrayList<NameCodePair> getDataLine() {
        return this.DataLine;
    }
}
