/*
 * Paged request for a member list. It holds a KeyWord fixed at construction, optional filter lists
 * in two forms, an optional sort name and value, and a start page. The start value is handed to
 * the PagerRequest constructor and also kept in this class's own start field. setStart changes
 * only this class's field.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.PagerRequest;
import com.talvonia.shop_tablet.pojo.entity.FilterCondition;
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MemberListRequest extends PagerRequest {
    private final String KeyWord;
    /**
     * The filter and sort fields start null, and their setters accept null.
     */
    private List<FilterCondition> DataLineFileterParam;
    private List<FilterTypeReq> DataLineFileterParam2;
    private String sortName;
    private String sortValue;
    private int start;

    public final List<FilterCondition> getDataLineFileterParam() {
        return this.DataLineFileterParam;
    }

    public final List<FilterTypeReq> getDataLineFileterParam2() {
        return this.DataLineFileterParam2;
    }

    public final String getKeyWord() {
        return this.KeyWord;
    }

    public final String getSortName() {
        return this.sortName;
    }

    public final String getSortValue() {
        return this.sortValue;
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

    public final void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public final void setSortValue(String sortValue) {
        this.sortValue = sortValue;
    }

    public final void setStart(int start) {
        this.start = start;
    }

    public MemberListRequest() {
        // Mask 3 sets both default bits, so this equals passing an empty keyword and start 1.
        this(null, 0, 3, null);
    }

    public MemberListRequest(String keyWord, int start) {
        super(start);
        Intrinsics.checkNotNullParameter(keyWord, "KeyWord");
        this.KeyWord = keyWord;
        this.start = start;
    }

    public /* synthetic */ MemberListRequest(String keyWord, int start, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces keyWord with an empty string and bit 2 replaces start with 1. For
        // example, mask 2 with keyword "abc" gives KeyWord "abc" and start 1.
        this((mask & 1) != 0 ? "" : keyWord, (mask & 2) != 0 ? 1 : start);
    }
}
