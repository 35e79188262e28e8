package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): the Common/ calls of the home screen,
 * answered for the company and store of the caller's session.
 */
final class CommonRoutes {
    private CommonRoutes() {
    }

    static void register(ShopServer server) {
        server.route("Common/AdvListNew", true, CommonRoutes::adList);
        server.route("Common/GoldPriceList", true, CommonRoutes::goldPriceList);
    }

    /** Ads of the caller's company for all its stores or the caller's store, of AdvType if given, by Sort. */
    private static JsonObject adList(ShopServer.Call call) {
        ShopServer.Session who = call.session();
        String type = call.text("AdvType");
        List<JsonObject> rows = call.server().data().list("ads").stream()
                .filter(ad -> text(ad, "CompanyCode").equals(who.companyCode()))
                .filter(ad -> text(ad, "StoreCode").isEmpty() || text(ad, "StoreCode").equals(who.storeCode()))
                .filter(ad -> type.isEmpty() || text(ad, "AdvType").equals(type))
                .sorted(Comparator.comparingInt(ad -> ShopData.number(ad, "Sort", 0)))
                .map(ad -> {
                    JsonObject row = ShopData.pick(ad, "AdvCode", "AdvName", "ImageWidth", "ImageHeigh", "LinkType", "LinkCode");
                    row.addProperty("ImageUrl", call.server().resolve(text(ad, "ImageUrl")));
                    return row;
                })
                .collect(Collectors.toList());
        return ShopServer.page(rows, call);
    }

    /**
     * For each GoldCode of the caller's company, the price with the latest PriceDate not after
     * today, in the stored order of those rows; ShoppingCartCount counts the caller's store's rows in cartItems.
     */
    private static JsonObject goldPriceList(ShopServer.Call call) {
        ShopServer.Session who = call.session();
        String today = LocalDate.now().toString();
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject price : call.server().data().list("goldPrices")) {
            String date = text(price, "PriceDate");
            if (!text(price, "CompanyCode").equals(who.companyCode()) || date.compareTo(today) > 0) continue;
            JsonObject seen = latest.get(text(price, "GoldCode"));
            if (seen == null || date.compareTo(text(seen, "PriceDate")) >= 0) {
                latest.remove(text(price, "GoldCode"));
                latest.put(text(price, "GoldCode"), price);
            }
        }
        JsonArray line = new JsonArray();
        latest.values().forEach(price -> line.add(ShopData.pick(price, "GoldCode", "GoldName", "CurrentPrice", "CompanyCode")));
        JsonObject out = ShopServer.ok();
        out.add("DataLine", line);
        out.addProperty("ShoppingCartCount", cartCount(call));
        return out;
    }

    /** How many rows the caller's store has in cartItems, the count the cart badge shows. */
    static long cartCount(ShopServer.Call call) {
        return call.server().data().list("cartItems").stream()
                .filter(item -> text(item, "StoreCode").equals(call.session().storeCode())).count();
    }
}
