/*
 * Paged request with a keyword, a start value and two optional filter lists. The no-argument
 * constructor goes through the mask constructor to fill defaults, and the filter lists stay null
 * until their setters are called.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.PagerRequest;
import com.talvonia.shop_tablet.pojo.entity.FilterCondition;
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DepositListRequest extends PagerRequest {
    private List<FilterCondition> DataLineFileterParam;
    private List<FilterTypeReq> DataLineFileterParam2;
    private final String KeyWord;
    private int start;

    public DepositListRequest() {
        // Mask 3 sets both bits, so the null and 0 passed here are replaced: keyword becomes ""
        // and start becomes 1.
        this(null, 0, 3, null);
    }

    public DepositListRequest(String keyWord, int start) {
        // start goes both to PagerRequest and to this class's own field; setStart later changes
        // only the latter.
        super(start);
        Intrinsics.checkNotNullParameter(keyWord, "KeyWord");
        this.KeyWord = keyWord;
        this.start = start;
    }

    // Bits of defaultsMask select the default value of each parameter.
    public DepositListRequest(String keyWord, int start, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        // For example, mask 2 with "ring" and 7 keeps "ring" and uses start 1.
        this((defaultsMask & 1) != 0 ? "" : keyWord, (defaultsMask & 2) != 0 ? 1 : start);
    }

    public final List<FilterCondition> getDataLineFileterParam() {
        return this.DataLineFileterParam;
    }

    public final List<FilterTypeReq> getDataLineFileterParam2() {
        return this.DataLineFileterParam2;
    }

    public final String getKeyWord() {
        return this.KeyWord;
    }

    public final int getStart() {
        return this.start;
    }

    public final void setDataLineFileterParam(List<FilterCondition> list) {
        this.DataLineFileterParam = list;
    }

    public final void setDataLineFileterParam2(List<FilterTypeReq> list) {
        this.DataLineFileterParam2 = list;
    }

    public final void setStart(int start) {
        this.start = start;
    }
}
