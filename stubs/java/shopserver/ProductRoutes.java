package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): the product catalogue of the product and
 * scan tabs. The catalogue is what the caller's store has in stock (stockItems, status 在库): its
 * product types (ItypeCode) and their series (ISectypeCode), each with how many pieces are on
 * hand, and the items in them; an item's detail is found by its code anywhere in the company.
 */
final class ProductRoutes {
    private ProductRoutes() {
    }

    static void register(ShopServer server) {
        server.route("PRODUCT/SeriesListP", true, ProductRoutes::typesWithSeries);
        server.route("PRODUCT/SeriesList", true, ProductRoutes::seriesOfType);
        server.route("PRODUCT/ItemList", true, ProductRoutes::itemList);
        server.route("PRODUCT/ItemDetail", true, ProductRoutes::itemDetail);
        server.route("Product/ItemListByItemCheck", true, ProductRoutes::knownCodes);
    }

    private static List<JsonObject> onSale(ShopServer.Call call) {
        return call.server().data().list("stockItems").stream()
                .filter(i -> text(i, "CompanyCode").equals(call.session().companyCode()))
                .filter(i -> text(i, "StoreCode").equals(call.session().storeCode()) && text(i, "Status").equals(StockRoutes.IN_STOCK))
                .collect(Collectors.toList());
    }

    /** The series of the items given, in stored order, each with its pieces on hand. */
    private static List<JsonObject> series(List<JsonObject> items) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject item : items) {
            JsonObject row = out.computeIfAbsent(text(item, "ItypeCode") + "/" + text(item, "ISectypeCode"),
                    k -> ShopData.pick(item, "ItypeCode", "ItypeName", "ISectypeCode", "ISectypeName"));
            row.addProperty("OnHand", ShopData.number(row, "OnHand", 0) + ShopData.number(item, "OnHand", 1));
        }
        return new ArrayList<>(out.values());
    }

    /** Every product type on sale with its series (mSeries), for the catalogue's first page. */
    private static JsonObject typesWithSeries(ShopServer.Call call) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject s : series(onSale(call))) {
            JsonObject type = types.computeIfAbsent(text(s, "ItypeCode"), k -> {
                JsonObject t = ShopData.pick(s, "ItypeCode", "ItypeName");
                t.add("DataLine", new JsonArray());
                return t;
            });
            type.getAsJsonArray("DataLine").add(s);
        }
        JsonObject out = ShopServer.ok();
        JsonArray list = new JsonArray();
        types.values().forEach(list::add);
        out.add("mSeries", list);
        out.addProperty("ShoppingCartCount", CommonRoutes.cartCount(call));
        return out;
    }

    /** The series of one product type (ItypeCode), paged. */
    private static JsonObject seriesOfType(ShopServer.Call call) {
        String type = call.text("ItypeCode");
        return ShopServer.page(series(onSale(call).stream().filter(i -> type.isEmpty() || text(i, "ItypeCode").equals(type))
                .collect(Collectors.toList())), call);
    }

    /** The items on sale of a type and series, or whose code or name holds KeyWord, paged. */
    private static JsonObject itemList(ShopServer.Call call) {
        String keyword = call.text("KeyWord");
        String type = call.text("ItypeCode");
        String sub = call.text("ISectypeCode");
        List<JsonObject> rows = onSale(call).stream()
                .filter(i -> type.isEmpty() || text(i, "ItypeCode").equals(type))
                .filter(i -> sub.isEmpty() || text(i, "ISectypeCode").equals(sub))
                .filter(i -> keyword.isEmpty() || text(i, "ItemCode").equalsIgnoreCase(keyword)
                        || text(i, "ItemCode").contains(keyword) || text(i, "ItemName").contains(keyword))
                .map(i -> StockRoutes.itemView(call, i))
                .collect(Collectors.toList());
        JsonObject out = ShopServer.page(rows, call);
        out.addProperty("Keyword", keyword);
        return out;
    }

    /** One item by its code (KeyWord): its data, its series and its images. */
    private static JsonObject itemDetail(ShopServer.Call call) {
        String code = StockRoutes.required(call, "KeyWord", "请输入产品编码");
        JsonObject item = call.server().data().find("stockItems", "CompanyCode", call.session().companyCode(), "ItemCode", code);
        if (item == null) throw StockRoutes.fail("没有找到产品：" + code);
        JsonObject data = StockRoutes.itemView(call, item);
        data.addProperty("SeriesCode", text(item, "ISectypeCode"));
        data.addProperty("SeriesName", text(item, "ISectypeName"));
        data.addProperty("InDate", text(item, "OnHandDate"));
        data.addProperty("Introduction", text(item, "Introduction"));
        JsonObject head = ShopData.pick(item, "ItemCode", "ItypeCode", "ISectypeCode", "Gram");
        head.addProperty("GoldGram", StockRoutes.amount(item, "Gram"));
        JsonObject inf = ShopData.pick(item, "ItypeName");
        inf.addProperty("SeriesCode", text(item, "ISectypeCode"));
        inf.addProperty("SeriesName", text(item, "ISectypeName"));
        inf.addProperty("Introduction", text(item, "Introduction"));
        JsonArray images = new JsonArray();
        if (!text(item, "ImageUrl").isEmpty()) {
            JsonObject image = new JsonObject();
            image.addProperty("LineId", "1");
            image.addProperty("ImageUrl", call.server().resolve(text(item, "ImageUrl")));
            images.add(image);
        }
        JsonObject out = ShopServer.ok();
        out.addProperty("CompanyCode", call.session().companyCode());
        out.add("DataItem", data);
        out.add("DataHeadDetail", head);
        out.add("DataHeadInf", inf);
        out.add("DataItemImgs", images);
        out.add("DataLineImage", images.deepCopy());
        out.add("DataLineLabel", new JsonArray());
        return out;
    }

    /** Of the codes in KeyWordList, those that are items of the company (the scan history keeps only these). */
    private static JsonObject knownCodes(ShopServer.Call call) {
        JsonArray known = new JsonArray();
        if (call.body().get("KeyWordList") instanceof JsonArray codes) {
            for (JsonElement code : codes) {
                if (call.server().data().find("stockItems", "CompanyCode", call.session().companyCode(), "ItemCode", code.getAsString()) != null) {
                    known.add(code.getAsString());
                }
            }
        }
        JsonObject out = ShopServer.ok();
        out.add("KeywordList", known);
        return out;
    }
}
