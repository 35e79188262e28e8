package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): returns (collection returns, Guide/Exchange*)
 * and after-sales service orders (collection services, Guide/Service* and Guide/DService) of the
 * caller's store, each with its Lines: the sold stock items it concerns.
 *
 * A return takes back sold items of one member (they become 已退货) and is settled at once; its reason is a
 * code of the company's dicts of DictType ExchangeReason. A service order with an amount waits for
 * payment (未收银, paid through Guide/Gathering as DocType Service), one without is settled; an
 * unpaid one can be cancelled.
 */
final class AfterSaleRoutes {
    private static final String MINI_PROGRAM_STORE = "ZbgjWxStore";
    /** The status a stock item takes once returned, so it is neither sold nor in stock. */
    static final String RETURNED = "已退货";

    private AfterSaleRoutes() {
    }

    static void register(ShopServer server) {
        server.route("Guide/ExchangeList", true, call -> list(call, "returns"));
        server.route("Guide/ExchangeDetail", true, AfterSaleRoutes::returnDetail);
        server.route("Guide/ExchangeNew", true, AfterSaleRoutes::newReturn);
        server.route("Guide/ServiceList", true, call -> list(call, "services"));
        server.route("Guide/ServiceDetail", true, AfterSaleRoutes::serviceDetail);
        server.route("Guide/DService", true, AfterSaleRoutes::newService);
        server.route("Guide/ServiceDetailCancel", true, AfterSaleRoutes::cancelService);
    }

    /**
     * The documents of the caller's store (of the mini program when storeType is 1) matching
     * KeyWord (number, member, phone, item) and the list filters, newest first, with the number of
     * items, their grams and the documents' total.
     */
    private static JsonObject list(ShopServer.Call call, String collection) {
        String store = call.number("storeType", 0) == 1 ? MINI_PROGRAM_STORE : call.session().storeCode();
        String keyword = call.text("KeyWord").trim();
        List<JsonObject> docs = call.server().data().list(collection).stream()
                .filter(d -> text(d, "CompanyCode").equals(call.session().companyCode()) && text(d, "StoreCode").equals(store))
                .filter(d -> keyword.isEmpty() || (text(d, "DocNum") + text(d, "MemberName") + text(d, "Phone")).contains(keyword)
                        || lines(d).stream().anyMatch(l -> (text(l, "ItemCode") + text(l, "ItemName")).contains(keyword)))
                .filter(d -> ShopServer.passesFilters(d, call))
                .sorted(Comparator.comparing((JsonObject d) -> text(d, "CreateDate")).reversed())
                .collect(Collectors.toList());
        List<JsonObject> rows = docs.stream().map(d -> {
            JsonObject row = ShopData.pick(d, "CreateDate", "DocDate", "DocNum", "DocStatus", "DocTotal", "DocType", "GuideCode", "GuideName",
                    "MYID", "MemberCode", "MemberName", "Reasons", "StoreCode");
            List<JsonObject> lines = lines(d);
            String suffix = collection.equals("returns") ? "D" : "";
            row.addProperty("ItemName" + suffix, lines.stream().map(l -> text(l, "ItemName")).collect(Collectors.joining("、")));
            row.addProperty("Number" + suffix, count(lines));
            row.addProperty("GramTotal" + suffix, grams(lines));
            return row;
        }).collect(Collectors.toList());
        JsonObject out = ShopServer.page(rows, call);
        out.addProperty("DocQCount", docs.stream().mapToInt(d -> count(lines(d))).sum());
        out.addProperty("DocGramTotal", CartRoutes.round(docs.stream().mapToDouble(d -> grams(lines(d))).sum()));
        out.addProperty("DocPriceTotal", CartRoutes.round(docs.stream().mapToDouble(d -> StockRoutes.amount(d, "DocTotal")).sum()));
        return out;
    }

    private static JsonObject returnDetail(ShopServer.Call call) {
        JsonObject doc = OrderRoutes.document(call, "returns", call.text("DocNum"));
        JsonObject out = detail(call, doc);
        List<JsonObject> lines = lines(doc);
        out.addProperty("NumberD", count(lines));
        out.addProperty("GramTotalD", grams(lines));
        JsonObject reason = call.server().data().find("dicts", "CompanyCode", call.session().companyCode(), "DictType", "ExchangeReason",
                "Code", text(doc, "Reasons"));
        out.addProperty("Reasons", reason == null ? text(doc, "Reasons") : text(reason, "Name"));
        JsonArray orders = new JsonArray();
        JsonObject order = text(doc, "OrderNum").isEmpty() ? null : call.server().data().find("orders", "DocNum", text(doc, "OrderNum"));
        if (order != null) {
            JsonObject row = ShopData.pick(order, "DocNum", "DocDate", "DocTotal");
            row.addProperty("DocDkTotal", StockRoutes.amount(order, "ReturnPrice"));
            orders.add(row);
        }
        out.add("DataLine1", orders);
        return out;
    }

    private static JsonObject serviceDetail(ShopServer.Call call) {
        JsonObject doc = OrderRoutes.document(call, "services", call.text("DocNum"));
        JsonObject out = detail(call, doc);
        out.addProperty("Number", count(lines(doc)));
        out.addProperty("GramTotal", grams(lines(doc)));
        for (String key : new String[]{"Content", "CancelRemark", "ModifiedBy", "UpdateDate"}) out.addProperty(key, text(doc, key));
        JsonObject member = text(doc, "MemberCode").isEmpty() ? null : call.server().data().find("members", "UserCode", text(doc, "MemberCode"));
        out.addProperty("MemberPhone", member == null ? "" : text(member, "Phone"));
        out.addProperty("MemberSex", member == null ? "" : text(member, "Sex"));
        out.addProperty("MemberLevel", member == null ? "" : MemberRoutes.grade(call.server().data(), text(member, "CompanyCode"), text(member, "GradeCode")));
        out.addProperty("MemberIntegral", 0);
        return out;
    }

    /** The fields both details answer, the store's name and the document's lines as product rows. */
    private static JsonObject detail(ShopServer.Call call, JsonObject doc) {
        JsonObject out = ShopServer.ok();
        for (String key : new String[]{"DocNum", "DocDate", "DocStatus", "DocType", "GuideCode", "GuideName", "MemberCode", "MemberName",
                "Remark", "StoreCode", "OrderNum", "RelationDate"}) {
            out.addProperty(key, text(doc, key));
        }
        out.addProperty("DocTotal", StockRoutes.amount(doc, "DocTotal"));
        out.addProperty("StoreName", StockRoutes.storeName(call, text(doc, "StoreCode")));
        JsonArray items = new JsonArray();
        for (JsonObject line : lines(doc)) {
            JsonObject item = line.deepCopy();
            item.addProperty("ImageUrl", call.server().resolve(text(line, "ImageUrl")));
            items.add(item);
        }
        out.add("DataLine", items);
        return out;
    }

    /**
     * Guide, reason (an ExchangeReason code) and at least one item are required; each item must be
     * sold in the caller's store under the order DocNum it names, all to the same member, and be
     * returned for no less than 0 and no more than its price. The items are marked returned.
     */
    private static JsonObject newReturn(ShopServer.Call call) {
        ShopData data = call.server().data();
        JsonObject guide = guide(call);
        if (data.find("dicts", "CompanyCode", call.session().companyCode(), "DictType", "ExchangeReason", "Code", call.text("Reasons")) == null) {
            throw StockRoutes.fail("请选择退货理由");
        }
        List<JsonObject> sold = soldItems(call, true);
        if (sold.stream().map(i -> text(i, "MemberCode")).distinct().count() > 1) throw StockRoutes.fail("请添加相同会员订单商品");
        JsonArray lines = new JsonArray();
        double total = 0;
        for (int i = 0; i < sold.size(); i++) {
            JsonObject asked = MemberRoutes.rows(call.body(), "DataLine").get(i);
            double price = StockRoutes.amount(asked, "ReturnPrice");
            double most = StockRoutes.amount(sold.get(i), "Price");
            if (price < 0 || price > most) throw StockRoutes.fail(text(asked, "ItemCode") + " 退货金额应在0至" + most + "之间");
            JsonObject line = line(call, sold.get(i));
            line.addProperty("ReturnPrice", price);
            lines.add(line);
            total += price;
        }
        JsonObject doc = document(call, "returns", "TH", guide, sold);
        doc.addProperty("DocType", "Exchange");
        doc.addProperty("DocStatus", "已结算");
        doc.addProperty("DocTotal", CartRoutes.round(total));
        doc.addProperty("Reasons", call.text("Reasons"));
        doc.addProperty("OrderNum", text(sold.get(0), "OrderNum"));
        doc.addProperty("RelationDate", StockRoutes.today());
        doc.add("Lines", lines);
        data.add("returns", doc);
        sold.forEach(i -> i.addProperty("Status", RETURNED));
        JsonObject out = ShopServer.ok();
        out.addProperty("DocNum", text(doc, "DocNum"));
        return out;
    }

    /**
     * A service of type DocType for the sold items given (none allowed), by a guide, for DocTotal
     * (not negative): unpaid when it costs anything, else settled.
     */
    private static JsonObject newService(ShopServer.Call call) {
        JsonObject guide = guide(call);
        if (call.text("DocType").isBlank()) throw StockRoutes.fail("请选择服务类型");
        double total = StockRoutes.amount(call.body(), "DocTotal");
        if (total < 0) throw StockRoutes.fail("请输入正确的服务金额");
        List<JsonObject> sold = soldItems(call, false);
        JsonArray lines = new JsonArray();
        sold.forEach(i -> lines.add(line(call, i)));
        JsonObject doc = document(call, "services", "FW", guide, sold);
        doc.addProperty("DocType", call.text("DocType"));
        doc.addProperty("DocStatus", total > 0 ? "未收银" : "已结算");
        doc.addProperty("DocTotal", CartRoutes.round(total));
        doc.addProperty("Content", call.text("Content"));
        doc.add("Lines", lines);
        call.server().data().add("services", doc);
        JsonObject out = ShopServer.ok();
        out.addProperty("DocNum", text(doc, "DocNum"));
        out.addProperty("Total", CartRoutes.round(total));
        return out;
    }

    /** An unpaid service order of the caller's store is cancelled by a guide, with the reason given. */
    private static JsonObject cancelService(ShopServer.Call call) {
        JsonObject doc = OrderRoutes.document(call, "services", call.text("DocNum"));
        JsonObject guide = guide(call);
        if (!text(doc, "DocStatus").equals("未收银")) throw StockRoutes.fail("该服务单" + text(doc, "DocStatus") + "，不能取消");
        doc.addProperty("DocStatus", "已取消");
        doc.addProperty("CancelRemark", call.text("Remark"));
        doc.addProperty("ModifiedBy", text(guide, "UserName"));
        doc.addProperty("UpdateDate", StockRoutes.now());
        return ShopServer.ok();
    }

    private static JsonObject guide(ShopServer.Call call) {
        String code = call.text("GuideCode");
        ShopData data = call.server().data();
        JsonObject guide = code.isEmpty() ? null : data.find("guides", "CompanyCode", call.session().companyCode(), "UserCode", code);
        if (guide == null && !code.isEmpty()) guide = data.find("accounts", "CompanyCode", call.session().companyCode(), "UserCode", code);
        if (guide == null) throw StockRoutes.fail("请选择导购");
        return guide;
    }

    /** The stock items the request's DataLine names (ItemCode and its order DocNum), each sold in the caller's store. */
    private static List<JsonObject> soldItems(ShopServer.Call call, boolean required) {
        List<JsonObject> asked = MemberRoutes.rows(call.body(), "DataLine");
        if (required && asked.isEmpty()) throw StockRoutes.fail("请先添加商品");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject line : asked) {
            JsonObject item = call.server().data().find("stockItems", "CompanyCode", call.session().companyCode(),
                    "StoreCode", call.session().storeCode(), "ItemCode", text(line, "ItemCode"));
            if (item == null || !text(item, "Status").equals(StockRoutes.SOLD)
                    || !(text(line, "DocNum").isEmpty() || text(line, "DocNum").equals(text(item, "OrderNum")))) {
                throw StockRoutes.fail("不是本店售出的商品：" + text(line, "ItemCode"));
            }
            if (items.contains(item)) throw StockRoutes.fail("同一商品不允许再次添加");
            items.add(item);
        }
        return items;
    }

    /** A new document of the caller's store by the guide, for the member the items were sold to. */
    private static JsonObject document(ShopServer.Call call, String collection, String prefix, JsonObject guide, List<JsonObject> items) {
        JsonObject doc = new JsonObject();
        doc.addProperty("CompanyCode", call.session().companyCode());
        doc.addProperty("StoreCode", call.session().storeCode());
        doc.addProperty("DocNum", StockRoutes.nextDocNum(call, collection, prefix));
        doc.addProperty("MYID", call.server().data().list(collection).size() + 1);
        doc.addProperty("DocDate", StockRoutes.today());
        doc.addProperty("CreateDate", StockRoutes.now());
        doc.addProperty("GuideCode", text(guide, "UserCode"));
        doc.addProperty("GuideName", text(guide, "UserName"));
        doc.addProperty("Remark", call.text("Remark"));
        JsonObject first = items.isEmpty() ? new JsonObject() : items.get(0);
        doc.addProperty("MemberCode", text(first, "MemberCode"));
        doc.addProperty("MemberName", text(first, "MemberName"));
        doc.addProperty("Phone", text(first, "Phone"));
        return doc;
    }

    /** A document line for a sold stock item. */
    private static JsonObject line(ShopServer.Call call, JsonObject item) {
        JsonObject line = ShopData.pick(item, "ItemCode", "ItemName", "ImageUrl", "Gram", "Price", "SalsePrice", "MarketPrice", "LineTotal", "OrderNum");
        line.addProperty("Quantity", Math.max(1, ShopData.number(item, "Quantity", 1)));
        line.addProperty("DocNum", text(item, "OrderNum"));
        line.addProperty("WhsName", StockRoutes.storeName(call, text(item, "StoreCode")));
        line.addProperty("DisAmount", item.has("LineTotal") ? CartRoutes.round(StockRoutes.amount(item, "Price") - StockRoutes.amount(item, "LineTotal")) : 0);
        return line;
    }

    private static List<JsonObject> lines(JsonObject doc) {
        return MemberRoutes.rows(doc, "Lines");
    }

    private static int count(List<JsonObject> lines) {
        return lines.stream().mapToInt(l -> ShopData.number(l, "Quantity", 1)).sum();
    }

    private static double grams(List<JsonObject> lines) {
        return CartRoutes.round(lines.stream().mapToDouble(l -> StockRoutes.amount(l, "Gram") * ShopData.number(l, "Quantity", 1)).sum());
    }
}
