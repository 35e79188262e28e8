/*
 * Zero-argument factory for StockService's main delegate: each invoke asks the ApiClient singleton
 * for a StockApi, passing the same first argument 2 as SettingsApiProvider.
 */
package app.api;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.remote.api.StockApi;
import app.network.ApiClient;

public final class StockApiProvider extends Lambda<StockApi> implements Function0<StockApi> {
    public static final StockApiProvider INSTANCE = new StockApiProvider();

    public StockApiProvider() {
        super(0);
    }

    @Override
    public final StockApi invoke() {
        return ApiClient.getInstance().createService(2, StockApi.class);
    }
}
