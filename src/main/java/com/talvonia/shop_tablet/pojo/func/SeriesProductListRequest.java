/*
 * Immutable request for a page of products filtered by KeyWord, ItypeCode and ISectypeCode. The
 * three strings must be non-null. The page number and size are ints with no range check; the
 * defaults constructor supplies page 1 and size 10.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
// 款式商品列表
public final class SeriesProductListRequest extends BaseRequest {

    private final String ISectypeCode;
    private final String ItypeCode;
    private final String KeyWord;

    private final int PageIndex;
    private final int PageSize;

    /**
     * Throws if any of the three strings is null; empty strings pass.
     */
    public SeriesProductListRequest(String KeyWord, String ItypeCode, String ISectypeCode, int pageIndex, int pageSize) {
        super();
        Intrinsics.checkNotNullParameter(KeyWord, "KeyWord");
        Intrinsics.checkNotNullParameter(ItypeCode, "ItypeCode");
        Intrinsics.checkNotNullParameter(ISectypeCode, "ISectypeCode");
        this.KeyWord = KeyWord;
        this.ItypeCode = ItypeCode;
        this.ISectypeCode = ISectypeCode;
        this.PageIndex = pageIndex;
        this.PageSize = pageSize;
    }

    /**
     * Bit 8 of defaultsMask replaces pageIndex with 1, and bit 16 replaces pageSize with 10.
     * Example: mask 24 with (k, t, s, 0, 0) yields (k, t, s, 1, 10), while mask 8 with pageSize 50
     * yields page 1, size 50. The three strings always pass through unchanged.
     */
    public /* synthetic */ SeriesProductListRequest(String keyWord, String itypeCode, String iSectypeCode, int pageIndex, int pageSize, int defaultsMask, DefaultConstructorMarker defaultMarker) {
        this(keyWord, itypeCode, iSectypeCode, (defaultsMask & 8) != 0 ? 1 : pageIndex, (defaultsMask & 16) != 0 ? 10 : pageSize);
    }

    public final String getISectypeCode() {
        return this.ISectypeCode;
    }

    public final String getItypeCode() {
        return this.ItypeCode;
    }

    public final String getKeyWord() {
        return this.KeyWord;
    }

    public final int getPageIndex() {
        return this.PageIndex;
    }

    public final int getPageSize() {
        return this.PageSize;
    }
}
