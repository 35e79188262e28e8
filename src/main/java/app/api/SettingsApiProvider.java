/*
 * Zero-argument factory handed to SettingsService's UserScopedLazy; each invoke asks the ApiClient
 * singleton for a ReportApi, passing 2 as StockApiProvider also does.
 */
package app.api;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.remote.api.ReportApi;
import app.network.ApiClient;

public final class SettingsApiProvider extends Lambda<ReportApi> implements Function0<ReportApi> {
    public static final SettingsApiProvider INSTANCE = new SettingsApiProvider();

    public SettingsApiProvider() {
        super(0);
    }

    @Override
    public final ReportApi invoke() {
        return ApiClient.getInstance().createService(2, ReportApi.class);
    }
}
