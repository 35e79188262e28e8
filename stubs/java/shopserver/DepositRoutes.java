package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static shopserver.CartRoutes.round;
import static shopserver.StockRoutes.amount;
import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): the deposit orders of the caller's store
 * (collection deposits), their list, detail, a member's usable deposits, creating one, and the
 * jewellery styles a deposit names (depositStyles). DocStatus is 未收银 until paid (OrderRoutes
 * takes the payment), then 已收银; DocType is 未使用 until checkout uses it.
 */
final class DepositRoutes {
    private static final String[] LIST_FIELDS = {"DocNum", "DocStatus", "DocType", "DocDate", "CreateDate", "GuideCode", "GuideName",
            "MemberCode", "MemberName", "ItemName", "Phone", "Grade", "Number", "DocTotal", "GramTotal", "Integral", "Subscription"};
    /** Detail text fields the app reads as non-null; missing ones are answered as "". */
    private static final String[] DETAIL_TEXTS = {"DocNum", "DocType", "DocStatus", "GuideName", "MemberName", "Phone", "Sex", "Grade",
            "StoreName", "DueDate", "DocDate", "OrderNum", "RelationDate", "ItemName", "Remark", "CancelBy", "CancelRemark", "CancelDate"};

    private DepositRoutes() {
    }

    static void register(ShopServer server) {
        server.route("Guide/DepositList", true, DepositRoutes::list);
        server.route("Guide/GetDepositList", true, DepositRoutes::memberDeposits);
        server.route("Guide/DepositDetail", true, DepositRoutes::detail);
        server.route("Guide/EditDeposit", true, DepositRoutes::edit);
        server.route("Guide/GetMIThrtypeList", true, DepositRoutes::styles);
    }

    private static List<JsonObject> storeDeposits(ShopServer.Call call) {
        return call.server().data().list("deposits").stream()
                .filter(row -> text(row, "StoreCode").equals(call.session().storeCode()))
                .sorted(Comparator.comparing((JsonObject row) -> text(row, "CreateDate")).reversed())
                .collect(Collectors.toList());
    }

    /** The store's deposits matching KeyWord (number, member, phone, item) and the filters, newest first, paged. */
    private static JsonObject list(ShopServer.Call call) {
        String keyword = call.text("KeyWord");
        List<JsonObject> rows = storeDeposits(call).stream()
                .filter(row -> keyword.isEmpty() || (text(row, "DocNum") + text(row, "MemberName") + text(row, "Phone")
                        + text(row, "ItemName")).contains(keyword))
                .filter(row -> ShopServer.passesFilters(row, call))
                .collect(Collectors.toList());
        JsonObject out = ShopServer.page(rows.stream().map(row -> ShopData.pick(row, LIST_FIELDS)).collect(Collectors.toList()), call);
        out.addProperty("DocPriceTotal", round(rows.stream().mapToDouble(row -> amount(row, "Subscription")).sum()));
        out.addProperty("DocQCount", rows.size());
        out.addProperty("DocGramTotal", round(rows.stream().mapToDouble(row -> amount(row, "GramTotal")).sum()));
        return out;
    }

    /** A member's paid deposits not yet used, which checkout can take. */
    private static JsonObject memberDeposits(ShopServer.Call call) {
        List<JsonObject> rows = storeDeposits(call).stream()
                .filter(row -> text(row, "MemberCode").equals(call.text("MemberCode")))
                .filter(row -> text(row, "DocStatus").equals("已收银") && text(row, "DocType").equals("未使用"))
                .map(row -> ShopData.pick(row, "CreateDate", "DocDate", "DocEntry", "DocNum", "GuideCode", "GuideName", "ItemName",
                        "MaxAmount", "MemberCode", "MemberName", "MinAmount", "Remark", "Subscription"))
                .collect(Collectors.toList());
        return ShopServer.page(rows, call);
    }

    private static JsonObject detail(ShopServer.Call call) {
        JsonObject row = OrderRoutes.document(call, "deposits", call.text("DocNum"));
        JsonObject out = ShopServer.ok();
        for (String key : DETAIL_TEXTS) out.addProperty(key, "");
        row.entrySet().forEach(e -> out.add(e.getKey(), e.getValue().deepCopy()));
        JsonArray images = new JsonArray();
        if (row.get("DataLine") instanceof JsonArray stored) {
            for (JsonElement image : stored) {
                JsonObject copy = image.getAsJsonObject().deepCopy();
                copy.addProperty("ImageUrl", call.server().resolve(text(copy, "ImageUrl")));
                images.add(copy);
            }
        }
        out.add("DataLine", images);
        return out;
    }

    /** Creates an unpaid deposit for a member of the company, taken by a guide, of a positive amount. */
    private static JsonObject edit(ShopServer.Call call) {
        ShopData data = call.server().data();
        JsonObject member = data.find("members", "UserCode", call.text("MemberCode"));
        if (member == null) throw new ShopServer.Failure(ShopServer.FAILED, "请选择会员");
        if (call.text("GuideCode").isEmpty()) throw new ShopServer.Failure(ShopServer.FAILED, "请选择导购");
        double amount = amount(call.body(), "Subscription");
        if (amount <= 0) throw new ShopServer.Failure(ShopServer.FAILED, "请输入定金金额");
        if (amount(call.body(), "MinAmount") > amount(call.body(), "MaxAmount")) throw new ShopServer.Failure(ShopServer.FAILED, "请输入正确的金额范围");
        JsonObject style = data.find("depositStyles", "IThrtypeCode", call.text("ThrtypeCode"));

        JsonObject row = new JsonObject();
        row.addProperty("CompanyCode", call.session().companyCode());
        row.addProperty("StoreCode", call.session().storeCode());
        row.addProperty("DocEntry", data.list("deposits").stream().mapToInt(d -> ShopData.number(d, "DocEntry", 0)).max().orElse(0) + 1);
        row.addProperty("DocNum", StockRoutes.nextDocNum(call, "deposits", "DD"));
        row.addProperty("DocStatus", "未收银");
        row.addProperty("DocType", "未使用");
        row.addProperty("DocDate", StockRoutes.today());
        row.addProperty("CreateDate", StockRoutes.now());
        for (String key : new String[]{"MemberCode", "GuideCode", "ProductName1", "ProductName2", "ThrtypeCode", "Remark"}) {
            row.addProperty(key, call.text(key));
        }
        row.addProperty("MemberName", text(member, "UserName"));
        row.addProperty("Phone", text(member, "Phone"));
        row.addProperty("Sex", text(member, "Sex"));
        row.addProperty("Grade", MemberRoutes.grade(data, call.session().companyCode(), text(member, "GradeCode")));
        row.addProperty("GuideName", StockRoutes.userName(call, call.text("GuideCode")));
        JsonObject store = data.find("stores", "StoreCode", call.session().storeCode());
        row.addProperty("StoreName", store == null ? "" : text(store, "StoreName"));
        row.addProperty("ItemName", style == null ? "" : text(style, "IThrtypeName"));
        row.addProperty("Subscription", round(amount));
        row.addProperty("DocTotal", round(amount));
        row.addProperty("MinAmount", round(amount(call.body(), "MinAmount")));
        row.addProperty("MaxAmount", round(amount(call.body(), "MaxAmount")));
        row.addProperty("Number", 0);
        row.addProperty("GramTotal", 0);
        row.add("DataLine", call.body().get("DataLine") instanceof JsonArray images ? images.deepCopy() : new JsonArray());
        data.add("deposits", row);

        JsonObject out = ShopServer.ok();
        out.addProperty("ResultString", "定金单已保存");
        out.add("DocNum", row.get("DocNum"));
        out.addProperty("DocEntry", text(row, "DocEntry"));
        out.addProperty("Subscription", round(amount));
        return out;
    }

    /** The jewellery styles of the caller's company. */
    private static JsonObject styles(ShopServer.Call call) {
        return ShopServer.page(call.server().data().list("depositStyles").stream()
                .filter(row -> text(row, "CompanyCode").equals(call.session().companyCode()))
                .map(row -> ShopData.pick(row, "IThrtypeCode", "IThrtypeName"))
                .collect(Collectors.toList()), call);
    }
}
