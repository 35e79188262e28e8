/*
 * Supplies the OldMaterialApi for StockService's old-gold delegate: the shared INSTANCE builds a
 * service from the ApiClient singleton each time invoke runs.
 */
package app.api;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.remote.api.OldMaterialApi;
import app.network.ApiClient;

public final class OldGoldApiProvider extends Lambda<OldMaterialApi>
        implements Function0<OldMaterialApi> {
    public static final OldGoldApiProvider INSTANCE = new OldGoldApiProvider();

    public OldGoldApiProvider() {
        // Arity zero matches Function0.
        super(0);
    }

    @Override
    public final OldMaterialApi invoke() {
        return ApiClient.getInstance().createService(4, OldMaterialApi.class);
    }
}
