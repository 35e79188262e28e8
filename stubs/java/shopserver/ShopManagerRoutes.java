package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): the ShopManager/ calls of the mine tab,
 * for the caller's store: its details, its guides (collection guides) and store managers
 * (collection shopManagers) with the features granted to each (collection features, by Role G or M),
 * and feedback (collection feedback).
 */
final class ShopManagerRoutes {
    private ShopManagerRoutes() {
    }

    static void register(ShopServer server) {
        server.route("ShopManager/GetStoreMsg", true, ShopManagerRoutes::storeMsg);
        server.route("ShopManager/GetShopManagerList", true, call -> staffList(call, "shopManagers"));
        server.route("ShopManager/GetGuideList", true, call -> staffList(call, "guides"));
        server.route("ShopManager/GetGuideDetail", true, call -> staffDetail(call, "guides"));
        server.route("ShopManager/GetShopManagerDetail", true, call -> staffDetail(call, "shopManagers"));
        server.route("ShopManager/GuideFeature", true, call -> features(call, "G"));
        server.route("ShopManager/ShopManagerFeature", true, call -> features(call, "M"));
        server.route("ShopManager/AddGuide", true, call -> addStaff(call, "guides"));
        server.route("ShopManager/AddShopManager", true, call -> addStaff(call, "shopManagers"));
        server.route("ShopManager/FeedBack", true, ShopManagerRoutes::feedback);
    }

    private static JsonObject store(ShopServer.Call call) {
        JsonObject store = call.server().data().find("stores",
                "CompanyCode", call.session().companyCode(), "StoreCode", call.session().storeCode());
        if (store == null) throw new ShopServer.Failure(ShopServer.FAILED, "门店不存在");
        return store;
    }

    /** The caller's store with its company's name; image urls as urls on this server. */
    private static JsonObject storeMsg(ShopServer.Call call) {
        JsonObject store = store(call);
        JsonObject company = call.server().data().find("companies", "CompanyCode", call.session().companyCode());
        JsonObject out = ShopServer.ok();
        for (String field : new String[]{"CompanyCode", "StoreName", "Phone", "OpenTime", "OverTime",
                "ProvinceName", "CityName", "RegionName", "Address"}) {
            out.addProperty(field, text(store, field));
        }
        out.addProperty("CompanyName", company == null ? "" : text(company, "CompanyName"));
        out.addProperty("CompanyImageUrl", call.server().resolve(text(store, "CompanyImageUrl")));
        out.addProperty("StoreDespUrl", call.server().resolve(text(store, "StoreDespUrl")));
        JsonArray images = new JsonArray();
        JsonElement stored = store.get("QrImages");
        if (stored instanceof JsonArray) {
            for (JsonElement image : (JsonArray) stored) {
                JsonObject row = image.getAsJsonObject().deepCopy();
                row.addProperty("ImageUrl", call.server().resolve(text(row, "ImageUrl")));
                images.add(row);
            }
        }
        out.add("DataLine", images);
        return out;
    }

    /**
     * Guides are kept as users (UserCode, UserName), as the guide pickers and documents read them;
     * the staff screens read them, like store managers, as GuideCode and GuideName.
     */
    private static JsonObject staff(JsonObject row) {
        JsonObject out = row.deepCopy();
        if (row.has("UserCode")) {
            out.add("GuideCode", row.get("UserCode"));
            out.add("GuideName", row.get("UserName"));
        }
        return out;
    }

    private static List<JsonObject> ofStore(ShopServer.Call call, String collection) {
        return call.server().data().list(collection).stream()
                .filter(row -> text(row, "CompanyCode").equals(call.session().companyCode())
                        && text(row, "StoreCode").equals(call.session().storeCode()))
                .map(ShopManagerRoutes::staff)
                .collect(Collectors.toList());
    }

    /** The store's staff of one kind, in stored order, paged, each with the store's name. */
    private static JsonObject staffList(ShopServer.Call call, String collection) {
        String storeName = text(store(call), "StoreName");
        List<JsonObject> rows = ofStore(call, collection).stream()
                .map(row -> {
                    JsonObject out = ShopData.pick(row, "GuideCode", "GuideName", "SNum", "Sex", "Phone", "LEVEL",
                            "ProvinceName", "CityName", "RegionName", "Address");
                    out.addProperty("StoreName", storeName);
                    return out;
                })
                .collect(Collectors.toList());
        return ShopServer.page(rows, call);
    }

    private static JsonObject staffDetail(ShopServer.Call call, String collection) {
        JsonObject row = ofStore(call, collection).stream()
                .filter(staff -> text(staff, "GuideCode").equals(call.text("GuideCode")))
                .findFirst().orElseThrow(() -> new ShopServer.Failure(ShopServer.FAILED, "员工不存在"));
        JsonObject out = ShopServer.ok();
        for (String field : new String[]{"StoreCode", "GuideCode", "GuideName", "Phone", "Address", "ProvinceName",
                "CityName", "RegionName", "Remark", "OnBoardDate", "LoginName", "Sex"}) {
            out.addProperty(field, text(row, field));
        }
        out.addProperty("StoreName", text(store(call), "StoreName"));
        Set<String> granted = codes(row.get("Features"));
        JsonArray line = new JsonArray();
        for (JsonObject feature : call.server().data().list("features")) {
            if (text(feature, "CompanyCode").equals(call.session().companyCode()) && granted.contains(text(feature, "FeatureCode"))) {
                JsonObject f = ShopData.pick(feature, "FeatureCode", "FeatureName", "CompanyCode");
                f.addProperty("UserCode", text(row, "GuideCode"));
                line.add(f);
            }
        }
        out.add("DataLine", line);
        return out;
    }

    private static Set<String> codes(JsonElement array) {
        Set<String> codes = new HashSet<>();
        if (array instanceof JsonArray) {
            for (JsonElement code : (JsonArray) array) {
                codes.add(code.isJsonObject() ? text(code.getAsJsonObject(), "FeatureCode") : code.getAsString());
            }
        }
        return codes;
    }

    /** The features of the caller's company that can be granted to a guide (G) or a store manager (M). */
    private static JsonObject features(ShopServer.Call call, String role) {
        List<JsonObject> rows = call.server().data().list("features").stream()
                .filter(f -> text(f, "CompanyCode").equals(call.session().companyCode()) && text(f, "Role").equals(role))
                .map(f -> {
                    JsonObject out = ShopData.pick(f, "FeatureCode", "FeatureName", "CompanyCode");
                    out.addProperty("UserCode", "");
                    return out;
                })
                .collect(Collectors.toList());
        return ShopServer.page(rows, call);
    }

    /**
     * Adds a guide or store manager to the caller's store under the next free code (G0001 ... or
     * M0001 ...), with the requested features of that role. Name, phone, area and on-board date
     * are required; a phone already used by the store's staff of that kind is refused.
     */
    private static JsonObject addStaff(ShopServer.Call call, String collection) {
        String role = collection.equals("guides") ? "G" : "M";
        String phone = call.text("Phone").trim();
        if (call.text("GuideName").trim().isEmpty()) throw new ShopServer.Failure(ShopServer.FAILED, "请输入姓名");
        if (!phone.matches("1\\d{10}")) throw new ShopServer.Failure(ShopServer.FAILED, "手机号码格式不正确");
        if (call.text("ProvinceName").isEmpty() || call.text("CityName").isEmpty()) {
            throw new ShopServer.Failure(ShopServer.FAILED, "请选择所在地区");
        }
        try {
            LocalDate.parse(call.text("OnBoardDate"));
        } catch (DateTimeParseException e) {
            throw new ShopServer.Failure(ShopServer.FAILED, "入职日期格式不正确");
        }
        List<JsonObject> staff = ofStore(call, collection);
        if (staff.stream().anyMatch(row -> text(row, "Phone").equals(phone))) {
            throw new ShopServer.Failure(ShopServer.FAILED, "该手机号码已存在");
        }
        Set<String> allowed = call.server().data().list("features").stream()
                .filter(f -> text(f, "CompanyCode").equals(call.session().companyCode()) && text(f, "Role").equals(role))
                .map(f -> text(f, "FeatureCode")).collect(Collectors.toSet());
        JsonArray granted = new JsonArray();
        for (String code : codes(call.body().get("DataLine"))) {
            if (!allowed.contains(code)) throw new ShopServer.Failure(ShopServer.FAILED, "权限不存在：" + code);
            granted.add(code);
        }
        int next = call.server().data().list(collection).stream()
                .mapToInt(row -> Integer.parseInt(text(staff(row), "GuideCode").replaceAll("\\D", ""))).max().orElse(0) + 1;
        JsonObject row = new JsonObject();
        row.addProperty("CompanyCode", call.session().companyCode());
        row.addProperty("StoreCode", call.session().storeCode());
        row.addProperty(role.equals("G") ? "UserCode" : "GuideCode", String.format("%s%04d", role, next));
        row.addProperty(role.equals("G") ? "UserName" : "GuideName", call.text("GuideName").trim());
        for (String field : new String[]{"LoginName", "Sex", "ProvinceName", "CityName", "RegionName",
                "Address", "OnBoardDate", "Remark"}) {
            row.addProperty(field, call.text(field).trim());
        }
        row.addProperty("Phone", phone);
        row.addProperty("SNum", String.valueOf(staff.size() + 1));
        row.addProperty("LEVEL", "");
        row.add("Features", granted);
        call.server().data().add(collection, row);
        return ShopServer.ok();
    }

    /** Keeps the caller's feedback with its store, user and time; an empty text is refused. */
    private static JsonObject feedback(ShopServer.Call call) {
        String content = call.text("Content").trim();
        if (content.isEmpty()) throw new ShopServer.Failure(ShopServer.FAILED, "反馈内容不能为空");
        JsonObject row = new JsonObject();
        row.addProperty("CompanyCode", call.session().companyCode());
        row.addProperty("StoreCode", call.session().storeCode());
        row.addProperty("UserCode", call.session().userCode());
        row.addProperty("Content", content);
        row.addProperty("CreateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        call.server().data().add("feedback", row);
        JsonObject out = ShopServer.ok();
        out.addProperty("ResultString", "感谢您的反馈");
        return out;
    }
}
