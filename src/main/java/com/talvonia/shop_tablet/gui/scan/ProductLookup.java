package com.talvonia.shop_tablet.gui.scan;

import com.talvonia.shop_tablet.pojo.func.ProductDetailResponse;

import app.api.ProductService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w1.q_2;

/**
 * Maps one scanned code to its product-detail lookup. A null code throws in checkNotNullParameter
 * before any request is made.
 */
public final class ProductLookup extends Lambda<q_2<? extends ProductDetailResponse>> implements Function1<String, q_2<? extends ProductDetailResponse>> {
    public static final ProductLookup INSTANCE = new ProductLookup();

    public ProductLookup() {
        super(1);
    }


    @Override
    public final q_2<? extends ProductDetailResponse> invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ProductService.Companion.getItemDetail2(it);
    }
}
