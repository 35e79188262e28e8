/*
 * Response with a list of ProductSeries and a ShoppingCartCount. The list starts as a shared empty
 * list and the count as zero, and the shown code has no setter for either.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.ProductSeries;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProductSeriesListResponse extends BaseResponse {

    private final List<ProductSeries> DataLine = CollectionsKt.emptyList();
    private int ShoppingCartCount;
    public final List<ProductSeries> getDataLine() {
        return this.DataLine;
    }

    public final int getShoppingCartCount() {
        return this.ShoppingCartCount;
    }

}
