package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static shopserver.CartRoutes.round;
import static shopserver.StockRoutes.amount;
import static shopserver.StockRoutes.fail;
import static shopserver.StockRoutes.objects;
import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): old-gold buy-back documents (collection
 * oldGolds) of the caller's store.
 *
 * A document keeps its lines in three lists: DataLine1 (by gram), DataLine2 (cut gold) and
 * BidPriceOldMaterial (by piece), each line with LineId and LineStatus ("N" kept in the store,
 * "Y" handed in). Its totals are computed from its lines: a by-gram line counts its DealLineTotal,
 * a by-piece line its DealLineTotal less its RecoveryFee. A document is 未上交 until its lines are
 * handed in (部分上交, 已上交), one at a time from its detail or in a batch; only a 未上交 one can be
 * cancelled (已取消).
 */
final class OldGoldRoutes {
    private static final String[] LISTS = {"DataLine1", "DataLine2", "BidPriceOldMaterial"};

    private OldGoldRoutes() {
    }

    static void register(ShopServer server) {
        server.route("oldmaterial/cashOldMaterial", true, OldGoldRoutes::create);
        server.route("Stock/OldMaterialList", true, OldGoldRoutes::list);
        server.route("Stock/OldMaterialDetail", true, OldGoldRoutes::detail);
        server.route("Stock/SubOldMaterial", true, OldGoldRoutes::submit);
        server.route("Stock/CancelOldMaterial", true, OldGoldRoutes::cancel);
        server.route("Stock/OldMaterialBatchList", true, OldGoldRoutes::batchList);
        server.route("Stock/SubOldMaterialBatch", true, OldGoldRoutes::submitBatch);
    }

    private static List<JsonObject> ofStore(ShopServer.Call call) {
        return call.server().data().list("oldGolds").stream()
                .filter(d -> text(d, "CompanyCode").equals(call.session().companyCode())
                        && text(d, "StoreCode").equals(call.session().storeCode()))
                .collect(Collectors.toList());
    }

    static JsonObject document(ShopServer.Call call, String docNum) {
        return ofStore(call).stream().filter(d -> text(d, "DocNum").equals(docNum)).findFirst()
                .orElseThrow(() -> fail("旧金单不存在：" + docNum));
    }

    /** Amount of a line: by piece, its deal total less its recovery fee; otherwise its deal total. */
    private static double lineAmount(JsonObject line, String list) {
        return StockRoutes.amount(line, "DealLineTotal") - (list.equals("BidPriceOldMaterial") ? StockRoutes.amount(line, "RecoveryFee") : 0);
    }

    private static double total(JsonObject doc) {
        double total = 0;
        for (String list : new String[]{"DataLine1", "BidPriceOldMaterial"}) {
            for (JsonObject line : objects(doc, list)) total += lineAmount(line, list);
        }
        return round(total);
    }

    /** The figures the list and the detail show, computed from the lines. */
    private static void totals(JsonObject doc, JsonObject out) {
        List<JsonObject> gram = objects(doc, "DataLine1");
        List<JsonObject> cut = objects(doc, "DataLine2");
        List<JsonObject> piece = objects(doc, "BidPriceOldMaterial");
        double gramWeight = gram.stream().mapToDouble(l -> amount(l, "Gram")).sum();
        double pieceWeight = piece.stream().mapToDouble(l -> amount(l, "Gram")).sum();
        out.addProperty("Number", gram.size());
        out.addProperty("Gram", round(gramWeight));
        out.addProperty("Number2", cut.size());
        out.addProperty("Gram2", round(cut.stream().mapToDouble(l -> amount(l, "CutGram")).sum()));
        out.addProperty("BidPriceNumber", piece.stream().mapToInt(l -> ShopData.number(l, "Amount", 0)).sum());
        out.addProperty("BidPriceTotal", total(doc));
        out.addProperty("DocTotal", total(doc));
        out.addProperty("GramTotal", round(gramWeight + pieceWeight));
    }

    /** Sets the document's status from its lines' LineStatus. */
    private static void restatus(JsonObject doc) {
        long all = 0;
        long done = 0;
        for (String list : LISTS) {
            for (JsonObject line : objects(doc, list)) {
                all++;
                if (text(line, "LineStatus").equals("Y")) done++;
            }
        }
        doc.addProperty("DocStatus", done == 0 ? "未上交" : done == all ? "已上交" : "部分上交");
    }

    /**
     * A new buy-back document from NewOG: a member, a guide, at least one line, IntegralAmount
     * equal to the lines' amount and the payments (Cash, UnionPay, WxPay, AliPay, OtherPay) adding
     * up to it.
     */
    private static JsonObject create(ShopServer.Call call) {
        JsonObject body = call.body();
        if (call.text("MemberCode").isEmpty()) throw fail("请选择会员");
        if (call.text("GuideCode").isEmpty()) throw fail("请选择导购");
        JsonObject doc = new JsonObject();
        doc.add("DataLine1", body.get("DataLine") instanceof JsonArray a ? a.deepCopy() : new JsonArray());
        doc.add("DataLine2", new JsonArray());
        doc.add("BidPriceOldMaterial", body.get("BidPriceOldMaterial") instanceof JsonArray a ? a.deepCopy() : new JsonArray());
        if (objects(doc, "DataLine1").isEmpty() && objects(doc, "BidPriceOldMaterial").isEmpty()) {
            throw fail("请先添加旧金明细");
        }
        for (JsonObject line : objects(doc, "DataLine1")) {
            if (amount(line, "Gram") <= 0 || amount(line, "GoldPrice") <= 0) throw fail("旧料克重和金价须大于0");
        }
        for (JsonObject line : objects(doc, "BidPriceOldMaterial")) {
            if (ShopData.number(line, "Amount", 0) <= 0) throw fail("旧料件数须大于0");
        }
        double total = total(doc);
        if (Math.abs(amount(body, "IntegralAmount") - total) > 0.005) {
            throw fail("旧金金额与明细不符");
        }
        double paid = 0;
        for (String pay : new String[]{"Cash", "UnionPay", "WxPay", "AliPay", "OtherPay"}) paid += amount(body, pay);
        if (Math.abs(paid - total) > 0.005) throw fail("收银金额与旧金金额不符");

        String docNum = StockRoutes.nextDocNum(call, "oldGolds", "JJ");
        String entry = String.valueOf(call.server().data().list("oldGolds").size() + 1);
        String storeName = StockRoutes.storeName(call, call.session().storeCode());
        JsonObject member = call.server().data().find("members", "UserCode", call.text("MemberCode"));
        doc.addProperty("CompanyCode", call.session().companyCode());
        doc.addProperty("StoreCode", call.session().storeCode());
        doc.addProperty("StoreName", storeName);
        doc.addProperty("WhsCode", call.session().storeCode());
        doc.addProperty("WhsName", storeName);
        doc.addProperty("DocNum", docNum);
        doc.addProperty("DocEntry", entry);
        doc.addProperty("DocType", "OldMaterial");
        doc.addProperty("DocSource", "ADD");
        doc.addProperty("DocDate", StockRoutes.today());
        doc.addProperty("CreateDate", StockRoutes.now());
        for (String field : new String[]{"MemberCode", "MemberName", "GuideCode", "GuideName"}) doc.addProperty(field, call.text(field));
        for (String field : new String[]{"Phone", "Sex", "Grade"}) {
            doc.addProperty(field.equals("Grade") ? "MemberLevel" : "Member" + field, member == null ? "" : text(member, field));
        }
        for (String pay : new String[]{"Cash", "UnionPay", "WxPay", "AliPay", "OtherPay"}) doc.addProperty(pay, round(amount(body, pay)));
        int lineId = 0;
        for (String list : LISTS) {
            for (JsonObject line : objects(doc, list)) {
                line.addProperty("LineId", String.valueOf(++lineId));
                line.addProperty("LineStatus", "N");
                line.addProperty("LineStatusName", "未上交");
                line.addProperty("LineTotal", round(amount(line, "DealLineTotal")));
                for (String field : new String[]{"ImageUrl", "LineNote", "DepreciationRate"}) {
                    if (!line.has(field)) line.addProperty(field, "");
                }
                line.addProperty("DocEntry", entry);
                line.addProperty("DocNum", docNum);
            }
        }
        restatus(doc);
        call.server().data().add("oldGolds", doc);
        JsonObject out = ShopServer.ok();
        out.addProperty("DocNum", docNum);
        return out;
    }

    /** The store's documents, newest first, by KeyWord (number, member or guide) and the list filter, paged. */
    private static JsonObject list(ShopServer.Call call) {
        String keyWord = call.text("KeyWord").trim();
        List<JsonObject> docs = ofStore(call).stream()
                .filter(d -> keyWord.isEmpty() || text(d, "DocNum").contains(keyWord)
                        || text(d, "MemberName").contains(keyWord) || text(d, "GuideName").contains(keyWord))
                .filter(d -> ShopServer.passesFilters(d, call))
                .sorted((a, b) -> text(b, "CreateDate").compareTo(text(a, "CreateDate")))
                .collect(Collectors.toList());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : docs) {
            JsonObject row = ShopData.pick(d, "CreateDate", "DocDate", "DocNum", "DocStatus", "DocType", "GuideName");
            row.addProperty("MYID", ShopData.number(d, "DocEntry", 0));
            totals(d, row);
            rows.add(row);
        }
        JsonObject out = ShopServer.page(rows, call);
        out.addProperty("DocQCount", rows.size());
        out.addProperty("DocGramTotal", round(rows.stream().mapToDouble(r -> amount(r, "GramTotal")).sum()));
        out.addProperty("DocPriceTotal", round(rows.stream().mapToDouble(r -> amount(r, "BidPriceTotal")).sum()));
        return out;
    }

    private static JsonObject detail(ShopServer.Call call) {
        JsonObject doc = document(call, call.text("DocNum"));
        JsonObject out = ShopServer.ok();
        doc.entrySet().forEach(e -> out.add(e.getKey(), e.getValue().deepCopy()));
        totals(doc, out);
        for (String field : new String[]{"OrderNum", "OrderDate", "Remark", "UpdateDate", "ModifiedBy", "CancelRemark"}) {
            if (!out.has(field)) out.addProperty(field, "");
        }
        if (!out.has("OrderDocTotal")) out.addProperty("OrderDocTotal", 0);
        if (!out.has("Deduction")) out.addProperty("Deduction", 0);
        if (!out.has("MemberIntegral")) out.addProperty("MemberIntegral", 0);
        return out;
    }

    /** Marks the given lines handed in; lines already handed in, or of a cancelled document, are refused. */
    private static int handIn(JsonObject doc, String list, JsonElement lineIds) {
        if (!(lineIds instanceof JsonArray ids)) return 0;
        if (text(doc, "DocStatus").equals("已取消")) throw fail("已取消的旧金单不能上交");
        int count = 0;
        for (JsonElement id : ids) {
            String lineId = text(id.getAsJsonObject(), "LineId");
            JsonObject line = objects(doc, list).stream().filter(l -> text(l, "LineId").equals(lineId)).findFirst()
                    .orElseThrow(() -> fail("旧料明细不存在：" + lineId));
            if (text(line, "LineStatus").equals("Y")) throw fail("该旧料已上交");
            line.addProperty("LineStatus", "Y");
            line.addProperty("LineStatusName", "已上交");
            count++;
        }
        return count;
    }

    private static void touched(ShopServer.Call call, JsonObject doc) {
        restatus(doc);
        doc.addProperty("UpdateDate", StockRoutes.now());
        doc.addProperty("ModifiedBy", StockRoutes.userName(call, call.session().userCode()));
    }

    private static JsonObject submit(ShopServer.Call call) {
        JsonObject doc = document(call, call.text("DocNum"));
        int count = 0;
        for (String list : LISTS) count += handIn(doc, list, call.body().get(list));
        if (count == 0) throw fail("请先选择需要提交的旧料");
        touched(call, doc);
        return ShopServer.ok();
    }

    private static JsonObject cancel(ShopServer.Call call) {
        JsonObject doc = document(call, call.text("DocNum"));
        if (call.text("GuideCode").isEmpty()) throw fail("请选择导购");
        if (!text(doc, "DocStatus").equals("未上交")) {
            throw fail("该旧金单" + text(doc, "DocStatus") + "，不能取消");
        }
        touched(call, doc);
        doc.addProperty("DocStatus", "已取消");
        doc.addProperty("ModifiedBy", StockRoutes.userName(call, call.text("GuideCode")));
        doc.addProperty("CancelRemark", call.text("Remark"));
        return ShopServer.ok();
    }

    /** Whether a document date falls in the batch screen's range: TimeType all, today, week, month, or defined with startDate and endDate. */
    private static boolean inRange(String date, ShopServer.Call call) {
        LocalDate day = LocalDate.parse(date);
        LocalDate today = LocalDate.now();
        return switch (call.text("TimeType")) {
            case "today" -> day.equals(today);
            case "week" -> !day.isBefore(today.minusDays(today.getDayOfWeek().getValue() - 1));
            case "month" -> !day.isBefore(today.withDayOfMonth(1));
            case "defined" -> (call.text("startDate").isEmpty() || date.compareTo(call.text("startDate")) >= 0)
                    && (call.text("endDate").isEmpty() || date.compareTo(call.text("endDate")) <= 0);
            default -> true;
        };
    }

    /** The store's lines not yet handed in, of documents not cancelled, in the date range. */
    private static JsonObject batchList(ShopServer.Call call) {
        JsonObject out = ShopServer.ok();
        String[] names = {"OldMaterial", "CutGold", "BidPriceOldMaterial"};
        for (int i = 0; i < LISTS.length; i++) {
            JsonArray open = new JsonArray();
            for (JsonObject doc : ofStore(call)) {
                if (text(doc, "DocStatus").equals("已取消") || !inRange(text(doc, "DocDate"), call)) continue;
                objects(doc, LISTS[i]).stream().filter(l -> !text(l, "LineStatus").equals("Y")).forEach(l -> open.add(l.deepCopy()));
            }
            out.add(names[i], open);
        }
        out.addProperty("WhsName", StockRoutes.storeName(call, call.session().storeCode()));
        return out;
    }

    private static JsonObject submitBatch(ShopServer.Call call) {
        String[] names = {"OldMaterial", "CutGold", "BidPriceOldMaterial"};
        int count = 0;
        List<JsonObject> changed = new ArrayList<>();
        for (int i = 0; i < LISTS.length; i++) {
            if (!(call.body().get(names[i]) instanceof JsonArray picked)) continue;
            for (JsonElement p : picked) {
                String entry = text(p.getAsJsonObject(), "DocEntry");
                JsonObject doc = ofStore(call).stream().filter(d -> text(d, "DocEntry").equals(entry)).findFirst()
                        .orElseThrow(() -> fail("旧金单不存在"));
                JsonArray one = new JsonArray();
                one.add(p);
                count += handIn(doc, LISTS[i], one);
                if (!changed.contains(doc)) changed.add(doc);
            }
        }
        if (count == 0) throw fail("请先选择提交的旧金");
        changed.forEach(doc -> touched(call, doc));
        return ShopServer.ok();
    }
}
