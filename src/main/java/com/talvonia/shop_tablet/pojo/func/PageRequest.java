/*
 * Base request whose page fields default to PageIndex 1 and PageSize 10. The class is open to
 * subclasses, and the setters accept any int, including zero and negatives.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

public class PageRequest extends BaseRequest {
    private int PageIndex = 1;
    private int PageSize = 10;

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
}
