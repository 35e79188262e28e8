/*
 * Response holding a list of ProductItem entries in DataLine and a Keyword string, both final and
 * without setters.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.ProductItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
// 款式商品列表
public final class SeriesProductListResponse extends BaseResponse {
    private final List<ProductItem> DataLine;
    private final String Keyword;

    public SeriesProductListResponse() {
        Keyword = "";
        // Defaults are "" and Kotlin's immutable empty list, so getters on a fresh instance return
        // non-null values.
        DataLine = CollectionsKt.emptyList();
    }

    public final List<ProductItem> getDataLine() {
        return this.DataLine;
    }

    public final String getKeyword() {
        return this.Keyword;
    }
}
