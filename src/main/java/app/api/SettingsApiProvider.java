package app.api;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.talvonia.shop_tablet.network.api.SettingsApi;
import app.network.ApiClient;

public final class SettingsApiProvider extends Lambda<SettingsApi> implements Function0<SettingsApi> {
    public static final SettingsApiProvider INSTANCE = new SettingsApiProvider();

    public SettingsApiProvider() {
        // Arity 0 to match Function0; invoke takes no arguments.
        super(0);
    }

    @Override
    public final SettingsApi invoke() {
        // invoke keeps no reference to what it returns; any reuse is up to its caller.
        return ApiClient.getInstance().createOriginApi(2, SettingsApi.class);
    }
}
