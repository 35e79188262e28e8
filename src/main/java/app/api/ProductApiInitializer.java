/*
 * Supplies ProductService's lazy delegate with a zero-argument function whose invoke creates a
 * ProductApi from the shared ApiClient, passing 2 as the first argument, each time it is invoked.
 */
package app.api;

import app.network.ApiClient;

import app.remote.api.ProductApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductApiInitializer extends Lambda<ProductApi> implements Function0<ProductApi> {
    public static final ProductApiInitializer INSTANCE = new ProductApiInitializer();

    public ProductApiInitializer() {
        super(0);
    }

    @Override
    public final ProductApi invoke() {
        return ApiClient.getInstance().createService(2, ProductApi.class);
    }
}
