/*
 * Adds a page index and size to the base request fields; the no-argument form asks for page 1 with
 * 10 rows, so pages here count from 1.
 */
package com.talvonia.shop_tablet.pojo;

/**
 * 请求分页数据
 */
public class PagerRequest extends BaseRequest {
    public int PageIndex; // 第几页
    public int PageSize = 10;  // 每页大小

    public PagerRequest() {
        this.PageIndex = 1;
    }

    public PagerRequest(int pageIndex) {
        this.PageIndex = pageIndex;
    }

    public PagerRequest(int pageIndex, int pageSize) {
        this.PageIndex = pageIndex;
        this.PageSize = pageSize;
    }

    public int getPageSize() {
        return PageSize;
    }

}
