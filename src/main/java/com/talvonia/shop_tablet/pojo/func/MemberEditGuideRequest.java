/*
 * Adds a keyword to the paging fields inherited from PagerRequest. The no-arg constructor passes
 * an empty string, and so does the mask constructor when bit 1 is set. Any other mask keeps the
 * given keyword.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.PagerRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * 修改专属导购接口-导购列表
 */
public final class MemberEditGuideRequest extends PagerRequest {

    private final String KeyWord;

    public MemberEditGuideRequest(String KeyWord) {
        super();
        this.KeyWord = KeyWord;
    }

    public MemberEditGuideRequest(String keyWord, int defaultMask, DefaultConstructorMarker marker) {
        this((defaultMask & 1) != 0 ? "" : keyWord);
    }

    public final String getKeyWord() { return this.KeyWord; }

    public MemberEditGuideRequest() {
        this("");
    }
}
