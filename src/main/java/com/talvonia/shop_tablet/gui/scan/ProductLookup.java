/*
 * Singleton function that maps a scanned code to the detail request from
 * ProductService.getItemDetail. ScanHistoryFragment.loadProducts calls it once per cached code
 * inside flatMap. A null code fails the Kotlin parameter check with an exception before any
 * request is made.
 */
package com.talvonia.shop_tablet.gui.scan;

import com.talvonia.shop_tablet.pojo.func.ProductDetailResponse;

import app.api.ProductService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;
public final class ProductLookup extends Lambda<ObservableSource<? extends ProductDetailResponse>> implements Function1<String, ObservableSource<? extends ProductDetailResponse>> {
    public static final ProductLookup INSTANCE = new ProductLookup();

    public ProductLookup() {
        super(1);
    }


    @Override
    public final ObservableSource<? extends ProductDetailResponse> invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ProductService.INSTANCE.getItemDetail(it);
    }
}
