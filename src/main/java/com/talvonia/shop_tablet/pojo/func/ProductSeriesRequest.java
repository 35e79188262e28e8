/*
 * Request for one page of product series under a single ItypeCode. The code is fixed at
 * construction, while page index and size can be changed afterwards through the setters.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSeriesRequest extends BaseRequest {
    private final String ItypeCode;
    private int PageIndex;
    private int PageSize;

    public final String getItypeCode() {
        return this.ItypeCode;
    }

    public final int getPageIndex() {
        return this.PageIndex;
    }

    public final int getPageSize() {
        return this.PageSize;
    }

    public final void setPageIndex(int pageIndex) {
        this.PageIndex = pageIndex;
    }

    public final void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }

    public ProductSeriesRequest(String itypeCode, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(itypeCode, "ItypeCode");
        this.ItypeCode = itypeCode;
        this.PageIndex = pageIndex;
        this.PageSize = pageSize;
    }

    public /* synthetic */ ProductSeriesRequest(String itypeCode, int pageIndex, int pageSize, int mask, DefaultConstructorMarker marker) {
        // Bit 2 defaults pageIndex to 1 and bit 4 defaults pageSize to 10. For example, mask 6
        // gives page 1 of size 10, the same defaults as PageRequest. The item type code is always
        // required.
        this(itypeCode, (mask & 2) != 0 ? 1 : pageIndex, (mask & 4) != 0 ? 10 : pageSize);
    }
}
