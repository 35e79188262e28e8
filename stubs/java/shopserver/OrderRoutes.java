package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static shopserver.StockRoutes.amount;
import static shopserver.CartRoutes.round;
import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): the sales orders of the caller's store
 * (collection orders; checkout adds rows there), their detail, delivery, attaching a member,
 * cancelling a document (orders and deposits), and taking payment for any document type.
 *
 * Payment: the amount due is the document's total less its deductions, as GatheringDetail returns
 * them (a deposit's total is its Subscription, with no deductions). Gathering takes exactly that
 * sum, adds each method's amount to the document and moves it to its paid status.
 */
final class OrderRoutes {
    /** DocType to the collection holding it and the status it takes once paid. */
    private static final Map<String, String[]> DOCUMENTS = Map.of(
            "Order", new String[]{"orders", "已结算"},
            "Deposit", new String[]{"deposits", "已收银"},
            "Service", new String[]{"services", "已结算"});
    private static final List<String> PAYABLE = List.of("未收银", "已付定金", "已收定金");
    private static final String[] PAY_FIELDS = {"Cash", "UnionPay", "WxPay", "AliPay", "OtherPay"};
    private static final String[] DEDUCTIONS = {"Subscription", "IntegralAmount", "Rebate", "OldMaterial", "ReturnPrice", "OtherDeduction"};
    private static final String[] LIST_FIELDS = {"CreateDate", "DeliveryStatus", "DeliveryType", "DocDate", "DocNum", "DocStatus",
            "DocTotal", "DocTotalNew", "DocType", "DocTypeName", "Grade", "GramTotal", "GuideCode", "GuideName", "Integral", "ItemName",
            "MYID", "MemberCode", "MemberName", "Number", "OrderType", "Phone", "ShipmentStatus", "ShipmentStatusName"};
    /** Detail text fields the app reads as non-null; missing ones are answered as "". */
    private static final String[] DETAIL_TEXTS = {"Address", "CancelBy", "CancelDate", "CancelRemark", "Contact", "ContactPhone",
            "DeliveryStatus", "DeliveryType", "DepositNum", "DocDate", "DocNum", "DocStatus", "DocType", "DueDate", "Grade", "GuideCode",
            "GuideName", "MemberCode", "MemberSex", "MemberPhone", "MemberLevel", "Phone", "RelationDate", "Remark", "ShipmentStatus",
            "ShipmentStatusName", "StoreName"};

    private OrderRoutes() {
    }

    static void register(ShopServer server) {
        server.route("Guide/OrderList", true, OrderRoutes::orderList);
        server.route("Guide/OrderDetailNewOne", true, OrderRoutes::orderDetail);
        server.route("Guide/ConfirmDelivery", true, OrderRoutes::confirmDelivery);
        server.route("Guide/AddMemberTobills", true, OrderRoutes::addMember);
        server.route("Guide/CancelDocumentNewOne", true, OrderRoutes::cancel);
        server.route("Guide/GatheringDetail", true, OrderRoutes::gatheringDetail);
        server.route("Guide/Gathering", true, OrderRoutes::gathering);
    }

    /** The caller's store's document of a collection, or a failure naming it. */
    static JsonObject document(ShopServer.Call call, String collection, String docNum) {
        JsonObject row = call.server().data().find(collection, "DocNum", docNum, "StoreCode", call.session().storeCode());
        if (row == null) throw new ShopServer.Failure(ShopServer.FAILED, "单据不存在：" + docNum);
        return row;
    }

    /** Orders of the caller's store of orderType, matching KeyWord and the filters, sorted by sortName and sortValue. */
    private static JsonObject orderList(ShopServer.Call call) {
        String keyword = call.text("KeyWord");
        String type = String.valueOf(call.number("orderType", 0));
        String sortName = call.text("sortName").isEmpty() ? "CreateDate" : call.text("sortName");
        Comparator<JsonObject> order = sortName.equals("DocTotal")
                ? Comparator.comparingDouble(row -> amount(row, "DocTotal"))
                : Comparator.comparing(row -> text(row, sortName));
        List<JsonObject> rows = call.server().data().list("orders").stream()
                .filter(row -> text(row, "StoreCode").equals(call.session().storeCode()))
                .filter(row -> String.valueOf(ShopData.number(row, "OrderType", 0)).equals(type))
                .filter(row -> keyword.isEmpty() || (text(row, "DocNum") + text(row, "MemberName") + text(row, "Phone")
                        + text(row, "ItemName")).contains(keyword))
                .filter(row -> ShopServer.passesFilters(row, call))
                .sorted(call.text("sortValue").equals("ASC") ? order : order.reversed())
                .collect(Collectors.toList());
        JsonObject out = ShopServer.page(rows.stream().map(row -> ShopData.pick(row, LIST_FIELDS)).collect(Collectors.toList()), call);
        out.addProperty("DocQCount", rows.stream().mapToInt(row -> ShopData.number(row, "Number", 0)).sum());
        out.addProperty("DocGramTotal", round(rows.stream().mapToDouble(row -> amount(row, "GramTotal")).sum()));
        out.addProperty("DocPriceTotal", round(rows.stream().mapToDouble(row -> amount(row, "DocTotal")).sum()));
        return out;
    }

    private static JsonObject orderDetail(ShopServer.Call call) {
        JsonObject row = document(call, "orders", call.text("DocNum"));
        JsonObject out = ShopServer.ok();
        for (String key : DETAIL_TEXTS) out.addProperty(key, "");
        row.entrySet().forEach(e -> out.add(e.getKey(), e.getValue().deepCopy()));
        if (!row.has("DataLine")) out.add("DataLine", new JsonArray());
        return out;
    }

    /** A paid self-pickup order not yet picked up is marked picked up. */
    private static JsonObject confirmDelivery(ShopServer.Call call) {
        JsonObject row = document(call, "orders", call.text("DocNum"));
        if (!text(row, "DeliveryType").equals("S") || !text(row, "DeliveryStatus").equals("N")
                || PAYABLE.contains(text(row, "DocStatus")) || text(row, "DocStatus").equals("已取消")) {
            throw new ShopServer.Failure(ShopServer.FAILED, "该订单不能确认取货");
        }
        row.addProperty("DeliveryStatus", "Y");
        row.addProperty("ShipmentStatus", "Y");
        row.addProperty("ShipmentStatusName", "已取货");
        return ShopServer.ok();
    }

    /** Sets the member of an order that has none, from the members the caller's company keeps. */
    private static JsonObject addMember(ShopServer.Call call) {
        JsonObject row = document(call, "orders", call.text("DocNum"));
        String code = call.text("MemberCode");
        JsonObject member = call.server().data().list("members").stream()
                .filter(m -> text(m, "UserCode").equals(code))
                .findFirst().orElseThrow(() -> new ShopServer.Failure(ShopServer.FAILED, "会员不存在：" + code));
        if (!text(row, "MemberCode").isEmpty()) throw new ShopServer.Failure(ShopServer.FAILED, "该订单已有会员");
        if (text(row, "DocStatus").equals("已取消")) throw new ShopServer.Failure(ShopServer.FAILED, "已取消的订单不能添加会员");
        row.addProperty("MemberCode", code);
        row.addProperty("MemberName", text(member, "UserName"));
        row.addProperty("Phone", text(member, "Phone"));
        row.addProperty("MemberPhone", text(member, "Phone"));
        row.addProperty("MemberSex", text(member, "Sex"));
        row.addProperty("Grade", MemberRoutes.grade(call.server().data(), call.session().companyCode(), text(member, "GradeCode")));
        return ShopServer.ok();
    }

    /** Cancels an order or a deposit: a guide of the store and a reason are required. */
    private static JsonObject cancel(ShopServer.Call call) {
        String[] kind = DOCUMENTS.get(call.text("DocType"));
        if (kind == null) throw new ShopServer.Failure(ShopServer.FAILED, "单据类型错误：" + call.text("DocType"));
        JsonObject row = document(call, kind[0], call.text("DocNum"));
        if (call.text("GuideCode").isEmpty()) throw new ShopServer.Failure(ShopServer.FAILED, "请选择导购");
        if (call.text("Remark").isBlank()) throw new ShopServer.Failure(ShopServer.FAILED, "请填写作废原因");
        String status = text(row, "DocStatus");
        if (status.equals("已取消") || status.equals("已结算") && kind[0].equals("orders")) {
            throw new ShopServer.Failure(ShopServer.FAILED, "该单据" + status + "，不能作废");
        }
        row.addProperty("DocStatus", "已取消");
        row.addProperty("CancelBy", StockRoutes.userName(call, call.text("GuideCode")));
        row.addProperty("CancelDate", StockRoutes.now());
        row.addProperty("CancelRemark", call.text("Remark"));
        row.addProperty("RSubscription", round(amount(call.body(), "RSubscription")));
        return ShopServer.ok();
    }

    private static double due(String type, JsonObject row) {
        if (type.equals("Deposit")) return amount(row, "Subscription");
        double due = amount(row, "DocTotal");
        for (String key : DEDUCTIONS) due -= amount(row, key);
        return round(due);
    }

    private static JsonObject payable(ShopServer.Call call) {
        String[] kind = DOCUMENTS.get(call.text("DocType"));
        if (kind == null) throw new ShopServer.Failure(ShopServer.FAILED, "单据类型错误：" + call.text("DocType"));
        return document(call, kind[0], call.text("DocNum"));
    }

    /** The document's number, status, member, guide, total and deductions, as the payment screen reads them. */
    private static JsonObject gatheringDetail(ShopServer.Call call) {
        String type = call.text("DocType");
        JsonObject row = payable(call);
        JsonObject out = ShopServer.ok();
        out.add("DocNum", row.get("DocNum"));
        out.addProperty("DocStatus", text(row, "DocStatus"));
        out.addProperty("DocStatus2", text(row, "DocStatus"));
        for (String key : new String[]{"GuideCode", "GuideName", "MemberCode", "MemberName", "Sex", "Phone", "Grade", "Remark"}) {
            out.addProperty(key, text(row, key));
        }
        if (type.equals("Deposit")) {
            out.addProperty("DocTotal", due(type, row));
        } else {
            out.addProperty("DocTotal", amount(row, "DocTotal"));
            for (String key : DEDUCTIONS) out.addProperty(key, amount(row, key));
        }
        return out;
    }

    /** Takes payment of exactly the amount due on a payable document; refuses more, less or negative amounts. */
    private static JsonObject gathering(ShopServer.Call call) {
        String type = call.text("DocType");
        JsonObject row = payable(call);
        if (!PAYABLE.contains(text(row, "DocStatus"))) {
            throw new ShopServer.Failure(ShopServer.FAILED, "该单据" + text(row, "DocStatus") + "，无需收银");
        }
        double sum = 0;
        for (String key : PAY_FIELDS) {
            double amount = amount(call.body(), key);
            if (amount < 0) throw new ShopServer.Failure(ShopServer.FAILED, "收款金额不能为负数");
            sum += amount;
        }
        double due = due(type, row);
        if (round(sum) > due) throw new ShopServer.Failure(ShopServer.FAILED, "收款金额超出应收金额¥" + due);
        if (round(sum) < due) throw new ShopServer.Failure(ShopServer.FAILED, "收款金额不足，应收¥" + due);
        for (String key : PAY_FIELDS) row.addProperty(key, round(amount(row, key) + amount(call.body(), key)));
        row.addProperty("PaidAmount", round(amount(row, "PaidAmount") + sum));
        row.addProperty("DocStatus", DOCUMENTS.get(type)[1]);
        if (type.equals("Deposit")) row.addProperty("DueDate", StockRoutes.now());
        JsonObject out = ShopServer.ok();
        out.addProperty("ResultString", "收银成功");
        return out;
    }
}
