package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): the Common/ calls (home screen,
 * dictionaries, the member filter, WeChat QR codes),
 * answered for the company and store of the caller's session.
 */
final class CommonRoutes {
    private CommonRoutes() {
    }

    static void register(ShopServer server) {
        server.route("Common/AdvListNew", true, CommonRoutes::adList);
        server.route("Common/GoldPriceList", true, CommonRoutes::goldPriceList);
        server.route("Common/GetDictList", true, CommonRoutes::dictList);
        server.route("Common/AdvancedFilterListNewOne", true, CommonRoutes::memberFilters);
        server.route("Common/CreateWxQrCode", true, CommonRoutes::createWxQrCode);
        server.route("Common/GetQrCodeInf", true, CommonRoutes::qrCodeInfo);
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

    /** The caller's company's dictionary of the type KeyWord (MemberLevel, ProductName1 ...), by Sort. */
    private static JsonObject dictList(ShopServer.Call call) {
        String company = call.session().companyCode();
        List<JsonObject> rows = call.server().data().list("dicts").stream()
                .filter(d -> text(d, "CompanyCode").equals(company) && text(d, "DictType").equals(call.text("KeyWord")))
                .sorted(Comparator.comparingInt(d -> ShopData.number(d, "Sort", 0)))
                .map(d -> ShopData.pick(d, "Code", "Name"))
                .collect(Collectors.toList());
        JsonObject out = ShopServer.ok();
        JsonArray line = new JsonArray();
        rows.forEach(line::add);
        out.add("DataLine", line);
        return out;
    }

    /**
     * The member filter (FilterBusType Member): one line per condition type, each starting with
     * "All", the guides only of the stores the request's Store condition names; sortCountNum
     * counts the members the request's conditions leave.
     */
    private static JsonObject memberFilters(ShopServer.Call call) {
        if ("ProductOH".equals(call.text("FilterBusType"))) return stockFilters(call);
        if (!"Member".equals(call.text("FilterBusType"))) throw new ShopServer.Failure(ShopServer.FAILED, "不支持的筛选类型");
        ShopData data = call.server().data();
        String company = call.session().companyCode();
        List<String> stores = MemberRoutes.rows(call.body(), "DataLineFileterParam").stream()
                .filter(c -> text(c, "FilterTypeCode").equals("Store") && !text(c, "FilterCode").isEmpty() && !text(c, "FilterCode").contains("All"))
                .flatMap(c -> Arrays.stream(text(c, "FilterCode").split(",")))
                .collect(Collectors.toList());
        JsonArray line = new JsonArray();
        line.add(filterLine("Store", "门店", true, "storeCode", "storeName", data.list("stores").stream()
                .filter(s -> text(s, "CompanyCode").equals(company)).map(s -> new String[]{text(s, "StoreCode"), text(s, "StoreName")})));
        line.add(filterLine("Guide", "导购", true, "GuideCode", "GuideName", data.list("guides").stream()
                .filter(g -> text(g, "CompanyCode").equals(company) && (stores.isEmpty() || stores.contains(text(g, "StoreCode"))))
                .map(g -> new String[]{text(g, "UserCode"), text(g, "UserName")})));
        line.add(filterLine("MemberLevel", "会员等级", true, "DictCode", "DictName", data.list("dicts").stream()
                .filter(d -> text(d, "CompanyCode").equals(company) && text(d, "DictType").equals("MemberLevel"))
                .map(d -> new String[]{text(d, "Code"), text(d, "Name")})));
        line.add(filterLine("MemberFeature", "会员特征", true, "DictCode", "DictName", MemberRoutes.features(data, call.session()).stream()
                .map(f -> new String[]{text(f, "FeatureCode"), text(f, "FeatureName")})));
        line.add(filterLine("BirthDate", "生日", false, "FilterCode", "FilterName",
                Stream.of(new String[]{"ThisMonth", "本月生日"}, new String[]{"NextMonth", "下月生日"})));
        line.add(filterLine("JoInDate", "入会时间", false, "FilterCode", "FilterName",
                Stream.of(new String[]{"ThisMonth", "本月"}, new String[]{"ThisYear", "今年"})));
        line.add(filterLine("ConsumDate", "消费时间", false, "FilterCode", "FilterName",
                Stream.of(new String[]{"ThisMonth", "本月"}, new String[]{"ThisYear", "今年"})));
        JsonObject out = ShopServer.ok();
        out.add("DataLine", line);
        out.addProperty("sortCountNum", MemberRoutes.members(call).stream().filter(MemberRoutes.matches(call, call.body())).count());
        return out;
    }

    /**
     * The stock query's filter (FilterBusType ProductOH): the categories (IType) and kinds
     * (MIThrType) of the caller's store's stock; sortCountNum counts the items in stock that the
     * request's conditions leave.
     */
    private static JsonObject stockFilters(ShopServer.Call call) {
        List<JsonObject> stock = call.server().data().list("stockItems").stream()
                .filter(i -> text(i, "StoreCode").equals(call.session().storeCode()) && text(i, "Status").equals(StockRoutes.IN_STOCK))
                .collect(Collectors.toList());
        JsonArray line = new JsonArray();
        line.add(filterLine("IType", "货品类别", true, "FilterCode", "FilterName", distinct(stock, "ItypeCode", "ItypeName")));
        line.add(filterLine("MIThrType", "货品名称", true, "FilterCode", "FilterName", distinct(stock, "ISectypeCode", "ISectypeName")));
        JsonObject out = ShopServer.ok();
        out.add("DataLine", line);
        out.addProperty("sortCountNum", stock.stream().filter(i -> ShopServer.passesFilters(StockRoutes.filterable(i), call)).count());
        return out;
    }

    private static Stream<String[]> distinct(List<JsonObject> rows, String code, String name) {
        Map<String, String> seen = new LinkedHashMap<>();
        rows.forEach(r -> seen.putIfAbsent(text(r, code), text(r, name)));
        return seen.entrySet().stream().map(e -> new String[]{e.getKey(), e.getValue()});
    }

    private static JsonObject filterLine(String key, String name, boolean multiple, String codeField, String nameField,
                                         Stream<String[]> values) {
        JsonArray items = new JsonArray();
        Stream.concat(Stream.<String[]>of(new String[]{"All", "全部"}), values).forEach(v -> {
            JsonObject item = new JsonObject();
            item.addProperty(codeField, v[0]);
            item.addProperty(nameField, v[1]);
            items.add(item);
        });
        JsonObject value = new JsonObject();
        value.addProperty("multipleChoice", multiple);
        value.add("value", items);
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("name", name);
        row.add("value", value);
        return row;
    }

    /**
     * A new WeChat QR code for the caller's store: its code is stored in wxQrCodes, waiting for a
     * customer's scan; the image is the store's WeChat account QR (wxAccounts).
     */
    private static JsonObject createWxQrCode(ShopServer.Call call) {
        ShopServer.Session who = call.session();
        JsonObject account = call.server().data().find("wxAccounts", "CompanyCode", who.companyCode(), "StoreCode", who.storeCode());
        JsonObject code = new JsonObject();
        code.addProperty("QrCode", UUID.randomUUID().toString().replace("-", ""));
        code.addProperty("StoreCode", who.storeCode());
        call.server().data().add("wxQrCodes", code);
        JsonObject out = ShopServer.ok();
        out.addProperty("QrCode", text(code, "QrCode"));
        out.addProperty("QrCodeUrl", call.server().resolve(account == null ? "" : text(account, "WxQrImage")));
        return out;
    }

    /** Who scanned a QR code: the WeChat user (OpenID, NickName, Sex, Province, City) stored on it once scanned. */
    private static JsonObject qrCodeInfo(ShopServer.Call call) {
        JsonObject code = call.server().data().find("wxQrCodes", "QrCode", call.text("QrCode"), "StoreCode", call.session().storeCode());
        if (code == null) throw new ShopServer.Failure(ShopServer.FAILED, "二维码不存在");
        if (text(code, "OpenID").isEmpty()) throw new ShopServer.Failure(ShopServer.FAILED, "等待顾客扫码");
        JsonObject out = ShopServer.ok();
        for (String key : new String[]{"OpenID", "NickName", "Sex", "Province", "City"}) out.addProperty(key, text(code, key));
        return out;
    }
}
