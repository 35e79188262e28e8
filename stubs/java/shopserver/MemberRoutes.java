package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): the guide's members and the guides.
 *
 * members: a member of a company, kept by the store that registered it (UserCode, UserName, Phone,
 * Sex, GradeCode, GuideCode, BirthDate, address parts, CensusRegister, Memo, CreateDate, OpenID,
 * NickName, Features: a list of FeatureCodes). guides: the sales guides of each store.
 * memberFeatures: the company's feature dictionary. memberPurchases (with the member's sales
 * orders) and memberPoints: what each member bought and the points it earned or spent; a member's
 * points are the sum of the latter.
 * Member levels are the company's dicts rows of DictType MemberLevel.
 */
final class MemberRoutes {
    private MemberRoutes() {
    }

    static void register(ShopServer server) {
        server.route("Guide/GuideList", true, MemberRoutes::guideList);
        server.route("Guide/MemberListNewTwo", true, MemberRoutes::memberList);
        server.route("Guide/FindMemberInf", true, MemberRoutes::memberDetail);
        server.route("Guide/MemberTransactionDetail", true, MemberRoutes::purchases);
        server.route("Guide/IntegralList", true, MemberRoutes::points);
        server.route("Guide/FeatureList", true, MemberRoutes::features);
        server.route("Guide/EditMember", true, MemberRoutes::editMember);
    }

    /** The guides of the caller's store whose code or name contains KeyWord. */
    private static JsonObject guideList(ShopServer.Call call) {
        ShopServer.Session who = call.session();
        String keyword = call.text("KeyWord");
        List<JsonObject> rows = call.server().data().list("guides").stream()
                .filter(g -> text(g, "CompanyCode").equals(who.companyCode()) && text(g, "StoreCode").equals(who.storeCode()))
                .filter(g -> text(g, "UserCode").contains(keyword) || text(g, "UserName").contains(keyword))
                .map(g -> ShopData.pick(g, "UserCode", "UserName"))
                .collect(Collectors.toList());
        return ShopServer.page(rows, call);
    }

    /**
     * The company's members whose code, name or phone contains KeyWord, narrowed by the filter
     * conditions (see {@link #matches}), sorted by sortName (CreateDate or Integral) and sortValue.
     */
    private static JsonObject memberList(ShopServer.Call call) {
        ShopData data = call.server().data();
        String keyword = call.text("KeyWord");
        Comparator<JsonObject> order = "Integral".equals(call.text("sortName"))
                ? Comparator.comparingDouble(m -> points(data, m))
                : Comparator.comparing(m -> text(m, "CreateDate"));
        if ("DESC".equals(call.text("sortValue"))) order = order.reversed();
        List<JsonObject> rows = members(call).stream()
                .filter(m -> keyword.isEmpty() || text(m, "UserCode").contains(keyword)
                        || text(m, "UserName").contains(keyword) || text(m, "Phone").contains(keyword))
                .filter(matches(call, call.body()))
                .sorted(order)
                .map(m -> row(data, m))
                .collect(Collectors.toList());
        return ShopServer.page(rows, call);
    }

    private static JsonObject memberDetail(ShopServer.Call call) {
        ShopData data = call.server().data();
        JsonObject member = member(call, call.text("UserCode"));
        JsonObject out = ShopServer.ok();
        for (String key : new String[]{"GuideCode", "OpenID", "UserCode", "UserName", "NickName", "Phone", "Sex", "BirthDate",
                "GradeCode", "ProvinceName", "CityName", "RegionName", "Address", "CensusRegister", "Memo", "CreateDate"}) {
            out.addProperty(key, text(member, key));
        }
        JsonObject shown = row(data, member);
        for (String key : new String[]{"GuideName", "StoreName", "Grade", "IntegralV2", "IntegralAmount"}) out.add(key, shown.get(key));
        JsonArray features = new JsonArray();
        for (JsonObject feature : features(data, call.session())) {
            if (featureCodes(member).contains(text(feature, "FeatureCode"))) features.add(featureRow(feature, member));
        }
        out.add("DataLine", features);
        return out;
    }

    /** The member's purchases, newest first, with their sum and the member's points. */
    private static JsonObject purchases(ShopServer.Call call) {
        ShopData data = call.server().data();
        JsonObject member = member(call, call.text("MemberCode"));
        List<JsonObject> rows = newestOf(data, "memberPurchases", member)
                .map(p -> {
                    JsonObject row = ShopData.pick(p, "MYID", "DocNum", "DocDate", "CreateDate", "DocStatus", "DocTotal", "DocType",
                            "GramTotal", "GuideCode", "ItemName", "Number");
                    row.addProperty("GuideName", guideName(data, text(p, "GuideCode")));
                    row.addProperty("StoreName", storeName(data, text(p, "StoreCode")));
                    return row;
                })
                .collect(Collectors.toList());
        JsonObject out = ShopServer.page(rows, call);
        out.addProperty("MemberTotal", spent(data, member));
        out.addProperty("memberIntegral", points(data, member));
        out.addProperty("DocQCount", rows.size());
        return out;
    }

    /** The member's points, newest first. */
    private static JsonObject points(ShopServer.Call call) {
        ShopData data = call.server().data();
        JsonObject member = member(call, call.text("UserCode"));
        List<JsonObject> rows = newestOf(data, "memberPoints", member)
                .map(p -> ShopData.pick(p, "MYID", "CreateDate", "CreateDate2", "Memo", "Amount", "Cash", "RIAmount", "IntegralV2", "RIntegralV2"))
                .collect(Collectors.toList());
        JsonObject out = ShopServer.page(rows, call);
        out.addProperty("memberIntegral", points(data, member));
        return out;
    }

    private static JsonObject features(ShopServer.Call call) {
        JsonArray line = new JsonArray();
        features(call.server().data(), call.session()).forEach(f -> line.add(featureRow(f, null)));
        JsonObject out = ShopServer.ok();
        out.add("DataLine", line);
        return out;
    }

    /**
     * EditType A registers a member in the caller's store, U changes the member UserCode names
     * (its guide stays). A name and an 11-digit phone that no other member of the company has are
     * required; a guide and a level, when given, must exist.
     */
    private static JsonObject editMember(ShopServer.Call call) {
        ShopData data = call.server().data();
        ShopServer.Session who = call.session();
        boolean adding = "A".equals(call.text("EditType"));
        JsonObject member = adding ? new JsonObject() : member(call, call.text("UserCode"));
        if (call.text("UserName").trim().isEmpty()) throw new ShopServer.Failure(ShopServer.FAILED, "请输入会员姓名");
        if (!call.text("Phone").matches("\\d{11}")) throw new ShopServer.Failure(ShopServer.FAILED, "请输入正确的手机号");
        boolean taken = members(call).stream().anyMatch(m -> m != member && text(m, "Phone").equals(call.text("Phone")));
        if (taken) throw new ShopServer.Failure(ShopServer.FAILED, "该手机号已是会员");
        if (!call.text("GuideCode").isEmpty() && guide(data, call.text("GuideCode")) == null) {
            throw new ShopServer.Failure(ShopServer.FAILED, "导购不存在");
        }
        if (!call.text("GradeCode").isEmpty() && grade(data, who.companyCode(), call.text("GradeCode")).isEmpty()) {
            throw new ShopServer.Failure(ShopServer.FAILED, "会员等级不存在");
        }
        if (adding) {
            member.addProperty("CompanyCode", who.companyCode());
            member.addProperty("StoreCode", who.storeCode());
            int last = data.list("members").stream().mapToInt(m -> Integer.parseInt("0" + text(m, "UserCode").replaceAll("\\D", ""))).max().orElse(0);
            member.addProperty("UserCode", String.format("M%04d", last + 1));
            member.addProperty("CreateDate", LocalDate.now().toString());
            member.addProperty("GuideCode", call.text("GuideCode"));
            data.add("members", member);
        }
        for (String key : new String[]{"UserName", "NickName", "Sex", "Phone", "GradeCode", "ProvinceName", "CityName", "RegionName",
                "Address", "BirthDate", "CensusRegister", "Memo"}) {
            member.addProperty(key, call.text(key).trim());
        }
        if (!call.text("OpenId").isEmpty()) member.addProperty("OpenID", call.text("OpenId"));
        JsonArray codes = new JsonArray();
        JsonElement chosen = call.body().get("DataLine");
        if (chosen instanceof JsonArray) chosen.getAsJsonArray().forEach(f -> codes.add(text(f.getAsJsonObject(), "FeatureCode")));
        member.add("Features", codes);

        JsonObject shown = row(data, member);
        JsonObject out = ShopServer.ok();
        out.addProperty("MemberCode", text(member, "UserCode"));
        out.addProperty("MemberName", text(member, "UserName"));
        for (String key : new String[]{"Phone", "Sex", "Address", "Grade", "GuideName", "StoreName"}) out.add(key, shown.get(key));
        out.addProperty("Integral", (int) points(data, member));
        return out;
    }

    /** The members of the caller's company. */
    static List<JsonObject> members(ShopServer.Call call) {
        return call.server().data().list("members").stream()
                .filter(m -> text(m, "CompanyCode").equals(call.session().companyCode()))
                .collect(Collectors.toList());
    }

    private static JsonObject member(ShopServer.Call call, String code) {
        return members(call).stream().filter(m -> text(m, "UserCode").equals(code)).findFirst()
                .orElseThrow(() -> new ShopServer.Failure(ShopServer.FAILED, "会员不存在"));
    }

    /**
     * The filter conditions of a request: DataLineFileterParam (FilterTypeCode, FilterCode: codes
     * joined by ",", "All" or none for any) and DataLineFileterParam2 (FilterTypeCode, Value1,
     * Value2: a date range). Store, Guide, MemberLevel and MemberFeature take codes; BirthDate
     * (by month and day), JoInDate and ConsumDate (any purchase) take ThisMonth, NextMonth,
     * ThisYear or a range.
     */
    static Predicate<JsonObject> matches(ShopServer.Call call, JsonObject request) {
        ShopData data = call.server().data();
        Predicate<JsonObject> all = m -> true;
        for (JsonObject cond : rows(request, "DataLineFileterParam")) {
            List<String> codes = Arrays.asList(text(cond, "FilterCode").split(","));
            if (text(cond, "FilterCode").isEmpty() || codes.contains("All")) continue;
            switch (text(cond, "FilterTypeCode")) {
                case "Store" -> all = all.and(m -> codes.contains(text(m, "StoreCode")));
                case "Guide" -> all = all.and(m -> codes.contains(text(m, "GuideCode")));
                case "MemberLevel" -> all = all.and(m -> codes.contains(text(m, "GradeCode")));
                case "MemberFeature" -> all = all.and(m -> featureCodes(m).stream().anyMatch(codes::contains));
                case "BirthDate", "JoInDate", "ConsumDate" -> all = all.and(m -> dates(data, m, text(cond, "FilterTypeCode"))
                        .stream().anyMatch(d -> inPeriod(d, codes.get(0), "BirthDate".equals(text(cond, "FilterTypeCode")))));
                default -> {
                }
            }
        }
        for (JsonObject range : rows(request, "DataLineFileterParam2")) {
            String type = text(range, "FilterTypeCode");
            boolean monthDay = "BirthDate".equals(type);
            String from = monthDay ? tail(text(range, "Value1")) : text(range, "Value1");
            String to = monthDay ? tail(text(range, "Value2")) : text(range, "Value2");
            all = all.and(m -> dates(data, m, type).stream().map(d -> monthDay ? tail(d) : d)
                    .anyMatch(d -> d.compareTo(from) >= 0 && d.compareTo(to) <= 0));
        }
        return all;
    }

    private static List<String> dates(ShopData data, JsonObject member, String type) {
        List<String> dates = new ArrayList<>();
        switch (type) {
            case "BirthDate" -> dates.add(text(member, "BirthDate"));
            case "JoInDate" -> dates.add(text(member, "CreateDate"));
            case "ConsumDate" -> newestOf(data, "memberPurchases", member).forEach(p -> dates.add(text(p, "DocDate")));
            default -> {
            }
        }
        dates.removeIf(d -> d.length() < 10);
        return dates;
    }

    /** Whether a yyyy-MM-dd date falls in this month, next month or this year (only month and day for birthdays). */
    private static boolean inPeriod(String date, String period, boolean birthday) {
        LocalDate today = LocalDate.now();
        String month = date.substring(5, 7);
        return switch (period) {
            case "ThisMonth" -> month.equals(String.format("%02d", today.getMonthValue()))
                    && (birthday || date.startsWith(String.valueOf(today.getYear())));
            case "NextMonth" -> month.equals(String.format("%02d", today.plusMonths(1).getMonthValue()));
            case "ThisYear" -> date.startsWith(String.valueOf(today.getYear()));
            default -> true;
        };
    }

    private static String tail(String date) {
        return date.length() >= 10 ? date.substring(5, 10) : date;
    }

    static List<JsonObject> rows(JsonObject body, String key) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement array = body.get(key);
        if (array instanceof JsonArray) array.getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    /** A member as the lists show it, with its level, guide and store names, points and spending. */
    static JsonObject row(ShopData data, JsonObject member) {
        JsonObject row = ShopData.pick(member, "UserName", "UserCode", "Phone", "Sex", "Address", "CreateDate");
        row.addProperty("Grade", grade(data, text(member, "CompanyCode"), text(member, "GradeCode")));
        row.addProperty("IntegralV2", points(data, member));
        row.addProperty("GuideName", guideName(data, text(member, "GuideCode")));
        row.addProperty("StoreName", storeName(data, text(member, "StoreCode")));
        row.addProperty("IntegralAmount", spent(data, member));
        return row;
    }

    /**
     * The rows of a collection that belong to the member, newest first; for memberPurchases also
     * the sales orders made out to the member (orders, their DocTypeName as the type).
     */
    private static Stream<JsonObject> newestOf(ShopData data, String collection, JsonObject member) {
        Stream<JsonObject> rows = data.list(collection).stream();
        if (collection.equals("memberPurchases")) {
            rows = Stream.concat(rows, data.list("orders").stream().map(o -> {
                JsonObject row = o.deepCopy();
                row.addProperty("DocType", text(o, "DocTypeName"));
                return row;
            }));
        }
        return rows.filter(p -> text(p, "MemberCode").equals(text(member, "UserCode")))
                .sorted(Comparator.comparing((JsonObject p) -> text(p, "CreateDate")).reversed());
    }

    private static double points(ShopData data, JsonObject member) {
        return newestOf(data, "memberPoints", member)
                .mapToDouble(p -> StockRoutes.amount(p, "IntegralV2") - StockRoutes.amount(p, "RIntegralV2")).sum();
    }

    private static double spent(ShopData data, JsonObject member) {
        return newestOf(data, "memberPurchases", member)
                .mapToDouble(p -> StockRoutes.amount(p, "DocTotal")).sum();
    }

    static String grade(ShopData data, String company, String code) {
        JsonObject dict = data.find("dicts", "CompanyCode", company, "DictType", "MemberLevel", "Code", code);
        return dict == null ? "" : text(dict, "Name");
    }

    static JsonObject guide(ShopData data, String code) {
        return code.isEmpty() ? null : data.find("guides", "UserCode", code);
    }

    /** The name of a guide, or of a store account selling as one. */
    static String guideName(ShopData data, String code) {
        JsonObject guide = guide(data, code);
        if (guide == null && !code.isEmpty()) guide = data.find("accounts", "UserCode", code);
        return guide == null ? "" : text(guide, "UserName");
    }

    static String storeName(ShopData data, String code) {
        JsonObject store = data.find("stores", "StoreCode", code);
        return store == null ? "" : text(store, "StoreName");
    }

    static List<JsonObject> features(ShopData data, ShopServer.Session who) {
        return data.list("memberFeatures").stream().filter(f -> text(f, "CompanyCode").equals(who.companyCode())).collect(Collectors.toList());
    }

    static List<String> featureCodes(JsonObject member) {
        List<String> codes = new ArrayList<>();
        JsonElement features = member.get("Features");
        if (features instanceof JsonArray) features.getAsJsonArray().forEach(f -> codes.add(f.getAsString()));
        return codes;
    }

    private static JsonObject featureRow(JsonObject feature, JsonObject member) {
        JsonObject row = ShopData.pick(feature, "FeatureCode", "FeatureName", "CompanyCode");
        row.addProperty("UserCode", member == null ? "" : text(member, "UserCode"));
        return row;
    }
}
