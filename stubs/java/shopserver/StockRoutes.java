package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): the Stock/ calls of the stock screens,
 * answered for the caller's store.
 *
 * stockItems holds one row per item code with its store, counter (CounCode, empty when the item is
 * not on display) and Status: 在库 in the store's stock, 在途 sent to StoreCode and not yet arrived,
 * 已售 sold (with the member and order). counterDocs are the on/off-counter vouchers, transfers the
 * transfers between stores (outgoing for StoreCode, arrivals for ToStoreCode, a line per item with
 * LineStatus Y once arrived) and checkVouches the stock-takes (the item codes counted in Items).
 */
final class StockRoutes {
    static final String IN_STOCK = "在库";
    static final String IN_TRANSIT = "在途";
    static final String SOLD = "已售";

    private StockRoutes() {
    }

    static void register(ShopServer server) {
        server.route("Stock/StoreList", true, StockRoutes::storeList);
        server.route("Stock/StoreItemList", true, StockRoutes::storeItemList);
        server.route("Stock/PItemList", true, StockRoutes::pItemList);
        server.route("Stock/DCountList", true, StockRoutes::counterDocList);
        server.route("Stock/CounterDetail", true, StockRoutes::counterDetail);
        server.route("Stock/ProductUpDown", true, StockRoutes::productUpDown);
        server.route("Stock/DTransList", true, StockRoutes::transferList);
        server.route("Stock/DTransDetail", true, StockRoutes::transferDetail);
        server.route("Stock/AddDeliver", true, StockRoutes::addTransfer);
        server.route("Stock/DeliverList", true, StockRoutes::arrivalList);
        server.route("Stock/DeliverDetail", true, StockRoutes::arrivalDetail);
        server.route("Stock/ArrivalEnsure", true, StockRoutes::arrivalEnsure);
        server.route("Stock/CheckVouchList", true, StockRoutes::checkList);
        server.route("Stock/NewCheckVouch", true, StockRoutes::newCheck);
        server.route("Stock/CheckVouchHeader", true, StockRoutes::checkHeader);
        server.route("Stock/CheckVouchDetail", true, StockRoutes::checkDetail);
        server.route("Stock/DelCheckVouch", true, StockRoutes::checkDelete);
        server.route("Stock/ConfirmCheckVouch", true, StockRoutes::checkConfirm);
        server.route("Stock/CancelCheckVouch", true, StockRoutes::checkCancel);
    }

    static ShopServer.Failure fail(String message) {
        return new ShopServer.Failure(ShopServer.FAILED, message);
    }

    private static List<JsonObject> rows(ShopServer.Call call, String collection, Predicate<JsonObject> keep) {
        return call.server().data().list(collection).stream()
                .filter(row -> text(row, "CompanyCode").equals(call.session().companyCode()))
                .filter(keep).collect(Collectors.toList());
    }

    private static boolean inStore(JsonObject row, ShopServer.Call call, String field) {
        return text(row, field).equals(call.session().storeCode());
    }

    static String storeName(ShopServer.Call call, String storeCode) {
        JsonObject store = call.server().data().find("stores", "StoreCode", storeCode);
        return store == null ? storeCode : text(store, "StoreName");
    }

    /** The name of a guide or a store account by code; the code when unknown. */
    static String userName(ShopServer.Call call, String userCode) {
        JsonObject guide = call.server().data().find("guides", "UserCode", userCode);
        if (guide != null) return text(guide, "UserName");
        JsonObject user = call.server().data().find("accounts", "UserCode", userCode);
        return user == null ? userCode : text(user, "UserName");
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A new document number: prefix, today's date, then one more than the documents of that prefix and day. */
    static String nextDocNum(ShopServer.Call call, String collection, String prefix) {
        String stem = prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        long n = call.server().data().list(collection).stream().filter(d -> text(d, "DocNum").startsWith(stem)).count();
        return stem + String.format(Locale.ROOT, "%03d", n + 1);
    }

    static double amount(JsonObject row, String key) {
        try {
            return Double.parseDouble(text(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String required(ShopServer.Call call, String key, String message) {
        String value = call.text(key);
        if (value.isEmpty()) throw fail(message);
        return value;
    }

    static List<JsonObject> objects(JsonObject body, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (body.get(key) instanceof JsonArray array) {
            for (JsonElement e : array) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject stockItem(ShopServer.Call call, String itemCode) {
        JsonObject item = call.server().data().find("stockItems", "CompanyCode", call.session().companyCode(), "ItemCode", itemCode);
        if (item == null) throw fail("产品不存在：" + itemCode);
        return item;
    }

    /** The fields of an item that every line and lookup shows, its image as a url on this server. */
    static JsonObject itemView(ShopServer.Call call, JsonObject item) {
        JsonObject out = ShopData.pick(item, "CompanyCode", "ItemCode", "ItemName", "Attributes", "ImageWidth", "ImageHeigh",
                "ItypeCode", "ItypeName", "ISectypeCode", "ISectypeName", "Gram", "Quantity", "OnHand", "Price", "MarketPrice",
                "SalsePrice", "UseGramToal", "HandGramTotal", "CounCode", "CounName");
        out.addProperty("ImageUrl", call.server().resolve(text(item, "ImageUrl")));
        out.addProperty("UseGramToal", text(item, "UseGramToal"));
        out.addProperty("WhsCode", text(item, "StoreCode"));
        out.addProperty("WhsName", storeName(call, text(item, "StoreCode")));
        return out;
    }

    /** Totals of a list of item lines: DocQCount pieces, DocGramTotal grams, DocPriceTotal by Price. */
    private static JsonObject withTotals(JsonObject out, List<JsonObject> items, String priceKey) {
        out.addProperty("DocQCount", items.stream().mapToInt(i -> ShopData.number(i, "OnHand", 1)).sum());
        out.addProperty("DocGramTotal", Math.round(items.stream().mapToDouble(i -> amount(i, "Gram") * ShopData.number(i, "OnHand", 1)).sum() * 100) / 100.0);
        out.addProperty("DocPriceTotal", items.stream().mapToDouble(i -> amount(i, priceKey) * ShopData.number(i, "OnHand", 1)).sum());
        return out;
    }

    // ---- stores and items

    /** The company's other stores, where a transfer can go (WhsType T). */
    private static JsonObject storeList(ShopServer.Call call) {
        JsonArray line = new JsonArray();
        for (JsonObject store : rows(call, "stores", s -> !inStore(s, call, "StoreCode"))) {
            JsonObject row = new JsonObject();
            row.addProperty("WhsCode", text(store, "StoreCode"));
            row.addProperty("WhsName", text(store, "StoreName"));
            line.add(row);
        }
        JsonObject out = ShopServer.ok();
        out.add("DataLine", line);
        return out;
    }

    /** The store's stock: keyword in code or name, list filters, sorted by sortName/sortValue, paged. */
    private static JsonObject storeItemList(ShopServer.Call call) {
        String keyword = call.text("KeyWord");
        List<JsonObject> items = rows(call, "stockItems", i -> inStore(i, call, "StoreCode") && text(i, "Status").equals(IN_STOCK))
                .stream()
                .filter(i -> keyword.isEmpty() || text(i, "ItemCode").contains(keyword) || text(i, "ItemName").contains(keyword))
                .filter(i -> ShopServer.passesFilters(filterable(i), call))
                .map(i -> {
                    JsonObject row = itemView(call, i);
                    row.addProperty("MYID", call.server().data().list("stockItems").indexOf(i) + 1);
                    row.addProperty("GoldGram", amount(i, "Gram"));
                    row.addProperty("SalePrice", amount(i, "Price"));
                    row.add("OnHandDate", i.get("OnHandDate"));
                    row.add("StyleName", i.get("StyleName"));
                    row.addProperty("TypeName", text(i, "ItypeName"));
                    return row;
                })
                .collect(Collectors.toList());
        String sortName = call.text("sortName");
        if (!sortName.isEmpty()) {
            Comparator<JsonObject> order = sortName.equals("OnHandDate")
                    ? Comparator.comparing(r -> text(r, sortName))
                    : Comparator.comparingDouble(r -> amount(r, sortName));
            items.sort(call.text("sortValue").equals("DESC") ? order.reversed() : order);
        }
        return withTotals(ShopServer.page(items, call), items, "SalePrice");
    }

    /** An item with the fields the stock query's filter names: IType its category, MIThrType its kind. */
    static JsonObject filterable(JsonObject item) {
        JsonObject row = item.deepCopy();
        row.addProperty("IType", text(item, "ItypeCode"));
        row.addProperty("MIThrType", text(item, "ISectypeCode"));
        return row;
    }

    /**
     * The stock item lookup by code, for the screen's business type BType: in the caller's store's
     * stock for Trans (transfer) and DCounter (counter display); anywhere in the company's stock for
     * CheckVouch (a stock-take counts what is found); sold in the caller's store for Exchange1 and
     * Service, found by item code, the member's phone or the order number.
     */
    private static JsonObject pItemList(ShopServer.Call call) {
        String type = call.text("BType");
        String key = call.text("KeyWord").trim();
        Predicate<JsonObject> keep;
        switch (type) {
            case "Trans", "DCounter" -> keep = i -> inStore(i, call, "StoreCode") && text(i, "Status").equals(IN_STOCK) && text(i, "ItemCode").equalsIgnoreCase(key);
            case "CheckVouch" -> keep = i -> text(i, "Status").equals(IN_STOCK) && text(i, "ItemCode").equalsIgnoreCase(key);
            case "Exchange1", "Service" -> keep = i -> inStore(i, call, "StoreCode") && text(i, "Status").equals(SOLD)
                    && (text(i, "ItemCode").equalsIgnoreCase(key) || text(i, "Phone").equals(key) || text(i, "OrderNum").equals(key));
            default -> throw fail("不支持的业务类型：" + type);
        }
        List<JsonObject> found = rows(call, "stockItems", keep);
        List<JsonObject> items = found.stream().map(i -> {
            JsonObject row = itemView(call, i);
            for (String field : new String[]{"MemberCode", "MemberName", "Phone", "Sex", "Grade", "OrderNum", "InDate", "OnHandDate"}) {
                if (i.has(field)) row.add(field, i.get(field));
            }
            if (i.has("LineTotal")) row.addProperty("ReturnPrice", amount(i, "LineTotal"));
            return row;
        }).collect(Collectors.toList());
        JsonObject out = withTotals(ShopServer.page(items, call), found, "Price");
        if (items.isEmpty()) out.addProperty("ResultString", "没有找到产品：" + key);
        return out;
    }

    // ---- counter display

    private static JsonObject docRow(JsonObject doc, List<JsonObject> lines, String priceKey) {
        JsonObject row = ShopData.pick(doc, "DocNum", "DocType", "DocDate", "CreateDate", "DocStatus", "UserName", "GuideName", "GuideCode");
        row.addProperty("Number", lines.size());
        row.addProperty("GramTotal", Math.round(lines.stream().mapToDouble(l -> amount(l, "Gram") * ShopData.number(l, "Quantity", 1)).sum() * 100) / 100.0);
        row.addProperty("DocTotal", lines.stream().mapToDouble(l -> amount(l, priceKey) * ShopData.number(l, "Quantity", 1)).sum());
        row.addProperty("ItemName", lines.isEmpty() ? "" : text(lines.get(0), "ItemName") + (lines.size() > 1 ? "等" : ""));
        return row;
    }

    private static boolean matches(JsonObject doc, String keyword) {
        return keyword.isEmpty() || text(doc, "DocNum").contains(keyword)
                || objects(doc, "Lines").stream().anyMatch(l -> text(l, "ItemCode").equalsIgnoreCase(keyword));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> docs) {
        docs.sort(Comparator.comparing((JsonObject d) -> text(d, "CreateDate")).reversed());
        return docs;
    }

    private static JsonObject document(ShopServer.Call call, String collection, String storeField) {
        String docNum = required(call, "DocNum", "缺少单号");
        JsonObject doc = call.server().data().find(collection, "CompanyCode", call.session().companyCode(), "DocNum", docNum);
        if (doc == null || !inStore(doc, call, storeField)) throw fail("单据不存在：" + docNum);
        return doc;
    }

    /** The store's on/off-counter vouchers, newest first, by voucher number or an item code on them. */
    private static JsonObject counterDocList(ShopServer.Call call) {
        String keyword = call.text("KeyWord");
        List<JsonObject> docs = newestFirst(rows(call, "counterDocs", d -> inStore(d, call, "StoreCode") && matches(d, keyword)
                && ShopServer.passesFilters(d, call)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : docs) {
            JsonObject row = docRow(doc, objects(doc, "Lines"), "MarketPrice");
            row.addProperty("MYID", out.size() + 1);
            out.add(row);
        }
        return ShopServer.page(out, call);
    }

    private static JsonObject counterDetail(ShopServer.Call call) {
        JsonObject doc = document(call, "counterDocs", "StoreCode");
        List<JsonObject> lines = objects(doc, "Lines");
        JsonObject out = ShopServer.ok();
        JsonObject sums = docRow(doc, lines, "MarketPrice");
        for (String field : new String[]{"DocNum", "DocType", "DocDate", "UserName", "Number"}) out.add(field, sums.get(field));
        out.addProperty("GramTotal", String.valueOf(amount(sums, "GramTotal")));
        out.addProperty("StoreName", storeName(call, text(doc, "StoreCode")));
        out.add("UserCode", doc.get("UserCode"));
        out.addProperty("Remark", text(doc, "Remark"));
        JsonArray line = new JsonArray();
        lines.forEach(l -> {
            JsonObject row = l.deepCopy();
            row.addProperty("ImageUrl", call.server().resolve(text(l, "ImageUrl")));
            line.add(row);
        });
        out.add("DataLine", line);
        return out;
    }

    /** The counter a store displays an item type on: its counter for ItypeCode, else its first. */
    private static JsonObject counterFor(ShopServer.Call call, JsonObject item) {
        List<JsonObject> counters = rows(call, "counters", c -> inStore(c, call, "StoreCode"));
        if (counters.isEmpty()) throw fail("本店没有柜台");
        return counters.stream().filter(c -> text(c, "ItypeCode").equals(text(item, "ItypeCode"))).findFirst().orElse(counters.get(0));
    }

    /** DocType U puts the listed items on their counter, D takes them off; both record a voucher. */
    private static JsonObject productUpDown(ShopServer.Call call) {
        String type = call.text("DocType");
        if (!type.equals("U") && !type.equals("D")) throw fail("上下柜类型错误：" + type);
        String guide = required(call, "GuideCode", "请先选择导购！");
        List<JsonObject> wanted = objects(call.body(), "DataLine");
        if (wanted.isEmpty()) throw fail("请先添加商品！");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject w : wanted) {
            JsonObject item = stockItem(call, text(w, "ItemCode"));
            if (!inStore(item, call, "StoreCode") || !text(item, "Status").equals(IN_STOCK)) throw fail(text(item, "ItemCode") + "不在本店库存中");
            boolean onCounter = !text(item, "CounCode").isEmpty();
            if (type.equals("U") && onCounter) throw fail(text(item, "ItemCode") + "已在柜台：" + text(item, "CounName"));
            if (type.equals("D") && !onCounter) throw fail(text(item, "ItemCode") + "不在柜台上");
            items.add(item);
        }
        JsonArray lines = new JsonArray();
        for (JsonObject item : items) {
            JsonObject counter = type.equals("U") ? counterFor(call, item) : null;
            JsonObject line = ShopData.pick(item, "ItemCode", "ItemName", "Attributes", "ImageUrl", "ImageWidth", "ImageHeigh", "Price", "MarketPrice", "Gram", "Quantity");
            line.addProperty("WhsCode", counter == null ? text(item, "CounCode") : text(counter, "CounCode"));
            line.addProperty("WhsName", counter == null ? text(item, "CounName") : text(counter, "CounName"));
            lines.add(line);
            item.addProperty("CounCode", counter == null ? "" : text(counter, "CounCode"));
            item.addProperty("CounName", counter == null ? "" : text(counter, "CounName"));
        }
        JsonObject doc = new JsonObject();
        doc.addProperty("CompanyCode", call.session().companyCode());
        doc.addProperty("StoreCode", call.session().storeCode());
        doc.addProperty("DocNum", nextDocNum(call, "counterDocs", type.equals("U") ? "SG" : "XG"));
        doc.addProperty("DocType", type.equals("U") ? "上柜" : "下柜");
        doc.addProperty("DocDate", today());
        doc.addProperty("CreateDate", now());
        doc.addProperty("UserCode", guide);
        doc.addProperty("UserName", userName(call, guide));
        doc.addProperty("Remark", call.text("Remark"));
        doc.add("Lines", lines);
        call.server().data().add("counterDocs", doc);
        JsonObject out = ShopServer.ok();
        out.addProperty("DocNum", text(doc, "DocNum"));
        return out;
    }

    // ---- transfers out and arrivals

    private static JsonObject transferLine(ShopServer.Call call, JsonObject doc, JsonObject line) {
        JsonObject row = line.deepCopy();
        row.addProperty("ImageUrl", call.server().resolve(text(line, "ImageUrl")));
        row.addProperty("WhsFromCode", text(doc, "StoreCode"));
        row.addProperty("WhsFromName", text(doc, "WhsFromName"));
        row.addProperty("WhsName", text(doc, "ToStoreName"));
        row.addProperty("LineTotal", amount(line, "Price") * ShopData.number(line, "Quantity", 1));
        row.addProperty("CreatUser", text(doc, "GuideName"));
        row.addProperty("CreatDate", text(doc, "CreateDate"));
        row.addProperty("GuideName", text(doc, "GuideName"));
        return row;
    }

    /** The transfers the caller's store sent, newest first. */
    private static JsonObject transferList(ShopServer.Call call) {
        String keyword = call.text("KeyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : newestFirst(rows(call, "transfers", d -> inStore(d, call, "StoreCode") && matches(d, keyword) && ShopServer.passesFilters(d, call)))) {
            JsonObject row = docRow(doc, objects(doc, "Lines"), "Price");
            row.addProperty("DocType", "调拨");
            row.addProperty("UserName", text(doc, "GuideName"));
            row.addProperty("WhsCode", text(doc, "ToStoreCode"));
            row.addProperty("WhsName", text(doc, "ToStoreName"));
            row.addProperty("MYID", out.size() + 1);
            out.add(row);
        }
        return ShopServer.page(out, call);
    }

    private static JsonObject transferDetail(ShopServer.Call call) {
        JsonObject doc = document(call, "transfers", "StoreCode");
        return transferHeader(call, doc, true);
    }

    private static JsonObject transferHeader(ShopServer.Call call, JsonObject doc, boolean outgoing) {
        List<JsonObject> lines = objects(doc, "Lines");
        JsonObject out = ShopServer.ok();
        JsonObject sums = docRow(doc, lines, "Price");
        for (String field : new String[]{"DocNum", "DocDate", "DocStatus", "GramTotal", "Number", "DocTotal", "GuideCode", "GuideName"}) out.add(field, sums.get(field));
        out.addProperty("DocType", "调拨");
        out.addProperty("Remark", text(doc, "Remark"));
        out.addProperty("UserCode", text(doc, "GuideCode"));
        out.addProperty("UserName", text(doc, "GuideName"));
        out.addProperty("WhsCode", text(doc, "ToStoreCode"));
        out.addProperty("WhsName", text(doc, "ToStoreName"));
        out.addProperty("StoreName", outgoing ? text(doc, "WhsFromName") : text(doc, "ToStoreName"));
        out.addProperty("WhsFromName", text(doc, "WhsFromName"));
        JsonArray line = new JsonArray();
        lines.forEach(l -> line.add(transferLine(call, doc, l)));
        out.add("DataLine", line);
        return out;
    }

    /** Sends the listed items of the caller's store to store WhsCode: they leave its stock, in transit there. */
    private static JsonObject addTransfer(ShopServer.Call call) {
        String to = required(call, "WhsCode", "请先选择库存点！");
        String guide = required(call, "GuideCode", "请先选择导购！");
        if (to.equals(call.session().storeCode()) || call.server().data().find("stores", "CompanyCode", call.session().companyCode(), "StoreCode", to) == null) {
            throw fail("调入库存点无效：" + to);
        }
        List<JsonObject> wanted = objects(call.body(), "dataLine");
        if (wanted.isEmpty()) throw fail("请先添加产品！");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject w : wanted) {
            JsonObject item = stockItem(call, text(w, "ItemCode"));
            if (!inStore(item, call, "StoreCode") || !text(item, "Status").equals(IN_STOCK)) throw fail(text(item, "ItemCode") + "不在本店库存中");
            items.add(item);
        }
        JsonObject doc = new JsonObject();
        doc.addProperty("CompanyCode", call.session().companyCode());
        doc.addProperty("DocNum", nextDocNum(call, "transfers", "DB"));
        doc.addProperty("StoreCode", call.session().storeCode());
        doc.addProperty("WhsFromName", storeName(call, call.session().storeCode()));
        doc.addProperty("ToStoreCode", to);
        doc.addProperty("ToStoreName", storeName(call, to));
        doc.addProperty("GuideCode", guide);
        doc.addProperty("GuideName", userName(call, guide));
        doc.addProperty("Remark", call.text("Remark"));
        doc.addProperty("DocDate", today());
        doc.addProperty("CreateDate", now());
        doc.addProperty("DocStatus", "未到货");
        JsonArray lines = new JsonArray();
        for (JsonObject item : items) {
            JsonObject line = ShopData.pick(item, "ItemCode", "ItemName", "Attributes", "ImageUrl", "ImageWidth", "ImageHeigh", "Price", "Gram", "Quantity");
            line.addProperty("LineId", String.valueOf(lines.size() + 1));
            line.addProperty("LineStatus", "N");
            lines.add(line);
            item.addProperty("StoreCode", to);
            item.addProperty("Status", IN_TRANSIT);
            item.addProperty("CounCode", "");
            item.addProperty("CounName", "");
        }
        doc.add("Lines", lines);
        call.server().data().add("transfers", doc);
        JsonObject out = ShopServer.ok();
        out.addProperty("DocNum", text(doc, "DocNum"));
        return out;
    }

    /** The transfers coming to the caller's store, newest first, by number or an item code on them. */
    private static JsonObject arrivalList(ShopServer.Call call) {
        String keyword = call.text("KeyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : newestFirst(rows(call, "transfers", d -> inStore(d, call, "ToStoreCode") && matches(d, keyword) && ShopServer.passesFilters(d, call)))) {
            JsonObject row = docRow(doc, objects(doc, "Lines"), "Price");
            row.addProperty("WhsFromName", text(doc, "WhsFromName"));
            row.addProperty("MYID", out.size() + 1);
            out.add(row);
        }
        return ShopServer.page(out, call);
    }

    private static JsonObject arrivalDetail(ShopServer.Call call) {
        return transferHeader(call, document(call, "transfers", "ToStoreCode"), false);
    }

    /**
     * Receives lines of transfers to the caller's store: by DocNum with the lines in dataLine, or,
     * from the scan screen, the item codes in DataLine found among the store's pending arrivals.
     * Received items are in the store's stock; a transfer with every line received has arrived.
     */
    private static JsonObject arrivalEnsure(ShopServer.Call call) {
        String guide = required(call, "GuideCode", "请先选择导购！");
        boolean byDoc = !call.text("DocNum").isEmpty();
        List<JsonObject> wanted = objects(call.body(), byDoc ? "dataLine" : "DataLine");
        if (wanted.isEmpty()) throw fail("请先选择到货商品！");
        List<JsonObject> docs = byDoc ? List.of(document(call, "transfers", "ToStoreCode"))
                : rows(call, "transfers", d -> inStore(d, call, "ToStoreCode"));
        List<JsonObject[]> receive = new ArrayList<>();
        for (JsonObject w : wanted) {
            String code = text(w, "ItemCode");
            JsonObject[] hit = null;
            for (JsonObject doc : docs) {
                for (JsonObject line : objects(doc, "Lines")) {
                    if (text(line, "ItemCode").equalsIgnoreCase(code) && !text(line, "LineStatus").equals("Y")) hit = new JsonObject[]{doc, line};
                }
            }
            if (hit == null) throw fail(code + "不在待到货的单据中");
            receive.add(hit);
        }
        for (JsonObject[] hit : receive) {
            JsonObject line = hit[1];
            line.addProperty("LineStatus", "Y");
            line.addProperty("ArrivalGuide", guide);
            line.addProperty("ArrivalDate", now());
            JsonObject item = stockItem(call, text(line, "ItemCode"));
            item.addProperty("StoreCode", call.session().storeCode());
            item.addProperty("Status", IN_STOCK);
            item.addProperty("OnHandDate", today());
            JsonObject doc = hit[0];
            boolean all = objects(doc, "Lines").stream().allMatch(l -> text(l, "LineStatus").equals("Y"));
            doc.addProperty("DocStatus", all ? "已到货" : "部分到货");
            if (!call.text("Remark").isEmpty()) doc.addProperty("ArrivalRemark", call.text("Remark"));
        }
        return ShopServer.ok();
    }

    // ---- stock-take

    /** Counted items that are in the voucher's store stock (I), counted but not (Y), and in stock but not counted (K). */
    private static List<JsonObject> checkLines(ShopServer.Call call, JsonObject doc, String kind) {
        List<String> counted = new ArrayList<>();
        if (doc.get("Items") instanceof JsonArray items) items.forEach(e -> counted.add(e.getAsString()));
        String type = text(doc, "ITypeCode");
        Predicate<JsonObject> inStock = i -> text(i, "StoreCode").equals(text(doc, "StoreCode")) && text(i, "Status").equals(IN_STOCK)
                && (type.isEmpty() || text(i, "ItypeCode").equals(type));
        List<JsonObject> all = rows(call, "stockItems", i -> true);
        List<JsonObject> lines = switch (kind) {
            case "I" -> all.stream().filter(i -> counted.contains(text(i, "ItemCode")) && inStock.test(i)).collect(Collectors.toList());
            case "Y" -> all.stream().filter(i -> counted.contains(text(i, "ItemCode")) && !inStock.test(i)).collect(Collectors.toList());
            case "K" -> all.stream().filter(i -> !counted.contains(text(i, "ItemCode")) && inStock.test(i)).collect(Collectors.toList());
            default -> throw fail("盘点类型错误：" + kind);
        };
        return lines.stream().map(i -> {
            JsonObject row = itemView(call, i);
            row.addProperty("GuideCode", text(doc, "GuideCode"));
            row.addProperty("GuideName", text(doc, "GuideName"));
            row.addProperty("MYID", all.indexOf(i) + 1);
            return row;
        }).collect(Collectors.toList());
    }

    private static double grams(List<JsonObject> lines) {
        return Math.round(lines.stream().mapToDouble(l -> amount(l, "Gram") * ShopData.number(l, "Quantity", 1)).sum() * 100) / 100.0;
    }

    private static JsonObject checkList(ShopServer.Call call) {
        String keyword = call.text("KeyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : newestFirst(rows(call, "checkVouches", d -> inStore(d, call, "StoreCode") && ShopServer.passesFilters(d, call)
                && (keyword.isEmpty() || text(d, "DocNum").contains(keyword) || text(d, "Items").contains("\"" + keyword + "\""))))) {
            List<JsonObject> counted = checkLines(call, doc, "I");
            counted.addAll(checkLines(call, doc, "Y"));
            JsonObject row = docRow(doc, counted, "Price");
            row.addProperty("GramTotalNew", amount(row, "GramTotal"));
            row.addProperty("LineTotalNew", amount(row, "DocTotal"));
            row.addProperty("ItypeName", text(doc, "ITypeName"));
            row.addProperty("MYID", out.size() + 1);
            out.add(row);
        }
        return ShopServer.page(out, call);
    }

    /** Counts item keyword into the store's open stock-take of today by the guide, opening one if there is none. */
    private static JsonObject newCheck(ShopServer.Call call) {
        String guide = required(call, "GuideCode", "请先选择导购!");
        String code = required(call, "keyword", "请输入产品编码");
        JsonObject item = stockItem(call, code);
        if (!text(item, "Status").equals(IN_STOCK)) throw fail(code + "不在库存中");
        String docNum = call.text("DocNum");
        JsonObject doc = rows(call, "checkVouches", d -> inStore(d, call, "StoreCode") && text(d, "DocStatus").equals("未确定")
                && (docNum.isEmpty() ? text(d, "DocDate").equals(today()) && text(d, "GuideCode").equals(guide) : text(d, "DocNum").equals(docNum)))
                .stream().findFirst().orElse(null);
        if (doc == null) {
            doc = new JsonObject();
            doc.addProperty("CompanyCode", call.session().companyCode());
            doc.addProperty("StoreCode", call.session().storeCode());
            doc.addProperty("DocNum", nextDocNum(call, "checkVouches", "PD"));
            doc.addProperty("ITypeCode", call.text("ITypeCode"));
            doc.addProperty("ITypeName", call.text("ITypeCode").isEmpty() ? "全部品类" : call.text("ITypeCode"));
            doc.addProperty("GuideCode", guide);
            doc.addProperty("GuideName", userName(call, guide));
            doc.addProperty("DocDate", today());
            doc.addProperty("CreateDate", now());
            doc.addProperty("DocStatus", "未确定");
            doc.add("Items", new JsonArray());
            call.server().data().add("checkVouches", doc);
        }
        JsonArray items = doc.getAsJsonArray("Items");
        for (JsonElement e : items) {
            if (e.getAsString().equalsIgnoreCase(code)) throw fail("已存在:" + code);
        }
        items.add(text(item, "ItemCode"));
        doc.addProperty("UpdateDate", now());
        doc.addProperty("ModifiedBy", userName(call, guide));
        JsonObject out = ShopServer.ok();
        for (java.util.Map.Entry<String, JsonElement> field : itemView(call, item).entrySet()) out.add(field.getKey(), field.getValue());
        out.addProperty("DocNum", text(doc, "DocNum"));
        out.addProperty("GuideName", text(doc, "GuideName"));
        out.addProperty("ITypeCode", text(item, "ItypeCode"));
        out.addProperty("ITypeName", text(item, "ItypeName"));
        out.addProperty("GramTotal", amount(item, "Gram"));
        return out;
    }

    private static JsonObject checkHeader(ShopServer.Call call) {
        JsonObject doc = document(call, "checkVouches", "StoreCode");
        JsonObject out = ShopServer.ok();
        for (String field : new String[]{"DocDate", "DocNum", "DocStatus", "GuideCode", "GuideName", "ITypeCode", "ITypeName", "ModifiedBy", "UpdateDate"}) {
            out.addProperty(field, text(doc, field));
        }
        out.addProperty("WhsCode", text(doc, "StoreCode"));
        out.addProperty("WhsName", storeName(call, text(doc, "StoreCode")));
        for (String kind : new String[]{"Y", "K", "I"}) {
            List<JsonObject> lines = checkLines(call, doc, kind);
            out.addProperty(kind + "Qty", lines.size());
            out.addProperty(kind + "Gram", grams(lines));
        }
        return out;
    }

    /** The lines of one kind (KeyWord Y, K or I) of a stock-take, paged. */
    private static JsonObject checkDetail(ShopServer.Call call) {
        JsonObject doc = document(call, "checkVouches", "StoreCode");
        return ShopServer.page(checkLines(call, doc, call.text("KeyWord")), call);
    }

    private static JsonObject openCheck(ShopServer.Call call) {
        JsonObject doc = document(call, "checkVouches", "StoreCode");
        if (!text(doc, "DocStatus").equals("未确定")) throw fail("盘点单" + text(doc, "DocStatus") + "，不能修改");
        return doc;
    }

    private static JsonObject checkDelete(ShopServer.Call call) {
        JsonObject doc = openCheck(call);
        List<String> remove = objects(call.body(), "DataLine").stream().map(l -> text(l, "ItemCode")).collect(Collectors.toList());
        if (remove.isEmpty()) throw fail("请选择要移除的商品");
        JsonArray kept = new JsonArray();
        doc.getAsJsonArray("Items").forEach(e -> {
            if (!remove.contains(e.getAsString())) kept.add(e);
        });
        if (kept.size() == doc.getAsJsonArray("Items").size()) throw fail("盘点单中没有该商品");
        doc.add("Items", kept);
        doc.addProperty("UpdateDate", now());
        return ShopServer.ok();
    }

    private static JsonObject checkConfirm(ShopServer.Call call) {
        JsonObject doc = openCheck(call);
        if (doc.getAsJsonArray("Items").size() == 0) throw fail("盘点单还没有盘点商品");
        doc.addProperty("DocStatus", "已确定");
        doc.addProperty("UpdateDate", now());
        doc.addProperty("ModifiedBy", userName(call, call.session().userCode()));
        return ShopServer.ok();
    }

    private static JsonObject checkCancel(ShopServer.Call call) {
        String guide = required(call, "GuideCode", "请选择导购!");
        JsonObject doc = document(call, "checkVouches", "StoreCode");
        if (text(doc, "DocStatus").equals("已取消")) throw fail("盘点单已取消");
        doc.addProperty("DocStatus", "已取消");
        doc.addProperty("UpdateDate", now());
        doc.addProperty("ModifiedBy", userName(call, guide));
        return ShopServer.ok();
    }
}
