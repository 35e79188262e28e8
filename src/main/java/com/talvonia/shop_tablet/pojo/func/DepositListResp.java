/*
 * Response carrying a list of Deposit entries with a gram total, a price total and a quantity
 * count; it has only getters, and the list starts empty while the totals start at zero.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.Deposit;

import java.util.ArrayList;

public final class DepositListResp extends BaseResponse {
    private final ArrayList<Deposit> DataLine = new ArrayList<>();
    private double DocGramTotal = 0.0d;
    private double DocPriceTotal = 0.0d;
    private int DocQCount = 0;

    public final ArrayList<Deposit> getDataLine() {
        return this.DataLine;
    }

    public final double getDocGramTotal() {
        return this.DocGramTotal;
    }

    public final double getDocPriceTotal() {
        return this.DocPriceTotal;
    }

    public final int getDocQCount() {
        return this.DocQCount;
    }
}
