package app.api;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.talvonia.shop_tablet.network.api.OldGoldApi;
import app.network.ApiClient;

public final class OldGoldApiProvider extends Lambda<OldGoldApi>
        implements Function0<OldGoldApi> {
    public static final OldGoldApiProvider INSTANCE = new OldGoldApiProvider();

    public OldGoldApiProvider() {
        // Arity 0 to match Function0; invoke takes no arguments.
        super(0);
    }

    @Override
    public final OldGoldApi invoke() {
        // Passes 4 to createOriginApi, unlike the 2 used for StockApi and SettingsApi; invoke
        // keeps nothing it returns.
        return ApiClient.getInstance().createOriginApi(4, OldGoldApi.class);
    }
}
