/*
 * Builds the CommonApi client on demand: INSTANCE is a zero-argument function whose invoke asks
 * the shared ApiClient for a CommonApi service, passing 2 as the first argument.
 */
package app.api;

import app.network.ApiClient;

import app.remote.api.CommonApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeApiInitializer extends Lambda<CommonApi> implements Function0<CommonApi> {
    public static final HomeApiInitializer INSTANCE = new HomeApiInitializer();

    public HomeApiInitializer() {
        // The 0 is the function's arity, matching Function0's empty argument list.
        super(0);
    }

    @Override
    public final CommonApi invoke() {
        CommonApi service = ApiClient.getInstance().createService(2, CommonApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "createOriginApi(...)");
        return (CommonApi) service;
    }
}
