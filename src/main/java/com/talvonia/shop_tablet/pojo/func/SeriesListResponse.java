/*
 * Response holding a list of SeriesItem entries and a shopping-cart count; neither field has a
 * setter here.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;
//款式系列列表
public final class SeriesListResponse extends BaseResponse {

    /**
     * Starts as Kotlin's immutable empty list, and the count starts at 0.
     */
    private final List<SeriesItem> mSeries = CollectionsKt.emptyList();
    private int ShoppingCartCount;

    public final List<SeriesItem> getMSeries() {
        return this.mSeries;
    }

    public final int getShoppingCartCount() {
        return this.ShoppingCartCount;
    }
}
