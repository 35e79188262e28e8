package shopserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): the ShopManager/ calls, answered from the
 * shopManagers collection for the caller's company and store.
 */
final class ShopManagerRoutes {
    private ShopManagerRoutes() {
    }

    static void register(ShopServer server) {
        server.route("ShopManager/GetShopManagerList", true, ShopManagerRoutes::managerList);
    }

    /** The store managers of the caller's store, in stored order, paged. */
    private static JsonObject managerList(ShopServer.Call call) {
        ShopServer.Session who = call.session();
        JsonObject store = call.server().data().find("stores", "CompanyCode", who.companyCode(), "StoreCode", who.storeCode());
        List<JsonObject> rows = call.server().data().list("shopManagers").stream()
                .filter(m -> text(m, "CompanyCode").equals(who.companyCode()) && text(m, "StoreCode").equals(who.storeCode()))
                .map(m -> {
                    JsonObject row = ShopData.pick(m, "GuideCode", "GuideName", "SNum", "Sex", "Phone", "LEVEL",
                            "ProvinceName", "CityName", "RegionName", "Address");
                    row.addProperty("StoreName", store == null ? "" : text(store, "StoreName"));
                    return row;
                })
                .collect(Collectors.toList());
        return ShopServer.page(rows, call);
    }
}
