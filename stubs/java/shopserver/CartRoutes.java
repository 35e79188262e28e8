package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static shopserver.ShopData.text;
import static shopserver.StockRoutes.amount;

/**
 * Part of the stand-in shop server (not the real one): the shopping cart of the caller's store
 * (collection cartItems), its pricing, coupons and the checkout that turns it into a sales order.
 *
 * A cart row names a stockItems row of the store (in stock) and its quantity. The item is priced
 * by the priceRules row of its ItypeCode: TypeClass A sells gold by weight (grams x today's price
 * of the rule's GoldCode + a labour fee per gram - cut grams - discount), B by piece (MarketPrice x
 * quantity - discount), C both (the piece price less its discount + the gold part). Until the
 * price screen saves a price (EditPriceDetailNewOne), the rule's default is used.
 *
 * Checkout (ShopCartBuyingNewOne) writes an orders row (DocTotal = the cart's total; Subscription,
 * IntegralAmount, Rebate, OldMaterial, ReturnPrice and OtherDeduction, which takes the rounding,
 * are what the payment takes off), marks the items sold and the coupon used, and empties the cart.
 */
final class CartRoutes {
    private static final String IN_STOCK = "在库";

    private CartRoutes() {
    }

    static void register(ShopServer server) {
        server.route("Guide/ShopCartListNewOne", true, CartRoutes::cartList);
        server.route("Guide/EditShopCart", true, CartRoutes::editCart);
        server.route("Guide/EditShopCarts", true, CartRoutes::editCarts);
        server.route("Guide/DeleteShopCart", true, CartRoutes::clearCart);
        server.route("Guide/PriceDetailNewOne", true, CartRoutes::priceDetail);
        server.route("Guide/EditPriceDetailNewOne", true, CartRoutes::editPriceDetail);
        server.route("Guide/CouponFindByCode", true, CartRoutes::findCoupon);
        server.route("Guide/ShopCartBuyingNewOne", true, CartRoutes::checkout);
        server.route("Guide/FinenessList", true, call -> finenesses(call, "finenesses"));
        server.route("Guide/GetBidPriceTypetList", true, call -> finenesses(call, "bidPriceTypes"));
        server.route("Guide/GetDepreciationRateList", true, CartRoutes::rateList);
    }

    /**
     * The old-gold kinds of the caller's company that trade-in lines take (by fineness, or by
     * category for the bid price types), each with today's buy-back price: the price of its
     * GoldCode less PriceOff (none without a GoldCode).
     */
    private static JsonObject finenesses(ShopServer.Call call, String collection) {
        List<JsonObject> rows = call.server().data().list(collection).stream()
                .filter(row -> text(row, "CompanyCode").equals(call.session().companyCode()))
                .map(row -> {
                    JsonObject out = ShopData.pick(row, "FinenessCode", "FinenessName", "Rate", "RateDes", "RateEdit");
                    double price = text(row, "GoldCode").isEmpty() ? 0 : goldPrice(call, text(row, "GoldCode")) - amount(row, "PriceOff");
                    out.addProperty("CurrentPrice", round(Math.max(0, price)));
                    return out;
                })
                .collect(Collectors.toList());
        return ShopServer.page(rows, call);
    }

    private static JsonObject rateList(ShopServer.Call call) {
        return ShopServer.page(call.server().data().list("depreciationRates").stream()
                .filter(row -> text(row, "CompanyCode").equals(call.session().companyCode()))
                .map(row -> ShopData.pick(row, "Code", "Rate", "RateDes"))
                .collect(Collectors.toList()), call);
    }

    static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static List<JsonObject> cart(ShopServer.Call call) {
        return call.server().data().list("cartItems").stream()
                .filter(row -> text(row, "StoreCode").equals(call.session().storeCode()))
                .collect(Collectors.toList());
    }

    private static JsonObject cartRow(ShopServer.Call call, String itemCode) {
        return call.server().data().find("cartItems", "StoreCode", call.session().storeCode(), "ItemCode", itemCode);
    }

    private static JsonObject stockItem(ShopServer.Call call, String itemCode) {
        return call.server().data().find("stockItems", "CompanyCode", call.session().companyCode(),
                "StoreCode", call.session().storeCode(), "ItemCode", itemCode);
    }

    private static JsonObject rule(ShopServer.Call call, JsonObject item) {
        JsonObject rule = call.server().data().find("priceRules", "CompanyCode", call.session().companyCode(),
                "ItypeCode", text(item, "ItypeCode"));
        if (rule == null) throw new ShopServer.Failure(ShopServer.FAILED, "商品没有计价方式：" + text(item, "ItemCode"));
        return rule;
    }

    /** Today's price of a gold code for the caller's company: the latest PriceDate not after today. */
    static double goldPrice(ShopServer.Call call, String goldCode) {
        String today = LocalDate.now().toString();
        JsonObject latest = null;
        for (JsonObject price : call.server().data().list("goldPrices")) {
            String date = text(price, "PriceDate");
            if (!text(price, "CompanyCode").equals(call.session().companyCode()) || !text(price, "GoldCode").equals(goldCode)
                    || date.compareTo(today) > 0) continue;
            if (latest == null || date.compareTo(text(latest, "PriceDate")) >= 0) latest = price;
        }
        return latest == null ? 0 : amount(latest, "CurrentPrice");
    }

    /**
     * The price of a cart row: what the price screen saved, else the rule's default for its
     * quantity. SalePrice is the line's amount.
     */
    private static JsonObject price(ShopServer.Call call, JsonObject cartRow, JsonObject item, JsonObject rule) {
        String type = text(rule, "TypeClass");
        int quantity = ShopData.number(cartRow, "Quantity", 1);
        JsonObject p = new JsonObject();
        p.addProperty("Quantity", quantity);
        if (cartRow.has("FinalAggregate")) {
            for (String key : new String[]{"GoldPrice", "GoldGram", "GoldAmount", "ProcessPrice", "ProcessAmount", "CutQty", "CutAmount",
                    "DisRate", "DisAmount", "DisRate4MixBidPrice", "DisAmount4MixBidPrice", "GramTotal", "FinalAggregate", "SalePrice"}) {
                p.addProperty(key, amount(cartRow, key));
            }
            return p;
        }
        double grams = round(amount(item, "Gram") * quantity);
        boolean byWeight = !type.equals("B");
        double goldPrice = byWeight ? goldPrice(call, text(rule, "GoldCode")) : 0;
        double goldAmount = round(grams * goldPrice);
        double processPrice = byWeight ? amount(rule, "ProcessPrice") : 0;
        double processAmount = round(grams * processPrice);
        double piece = round(amount(item, "MarketPrice") * (type.equals("B") ? quantity : 1));
        p.addProperty("GoldPrice", goldPrice);
        p.addProperty("GoldGram", byWeight ? grams : 0);
        p.addProperty("GoldAmount", goldAmount);
        p.addProperty("ProcessPrice", processPrice);
        p.addProperty("ProcessAmount", processAmount);
        p.addProperty("GramTotal", grams);
        for (String key : new String[]{"CutQty", "CutAmount", "DisRate", "DisAmount", "DisRate4MixBidPrice", "DisAmount4MixBidPrice"}) {
            p.addProperty(key, 0.0);
        }
        double sale = type.equals("A") ? goldAmount + processAmount : type.equals("B") ? piece : piece + goldAmount + processAmount;
        // B keeps its pre-discount total in FinalAggregate, as the price screen reads and sends it.
        p.addProperty("FinalAggregate", round(sale));
        p.addProperty("SalePrice", round(sale));
        return p;
    }

    /** A cart row as the app's ShopCart reads it. */
    private static JsonObject line(ShopServer.Call call, JsonObject cartRow) {
        JsonObject item = stockItem(call, text(cartRow, "ItemCode"));
        if (item == null) throw new ShopServer.Failure(ShopServer.FAILED, "商品不存在：" + text(cartRow, "ItemCode"));
        JsonObject rule = rule(call, item);
        JsonObject p = price(call, cartRow, item, rule);
        JsonObject row = ShopData.pick(item, "ItemCode", "ItemName", "MarketPrice", "Attributes", "Gram", "OnHand", "StoreCode");
        row.addProperty("TypeName", text(rule, "TypeName"));
        row.addProperty("TypeClass", text(rule, "TypeClass"));
        row.addProperty("EditStatus", text(rule, "EditStatus"));
        row.addProperty("EditGramStatus", text(rule, "EditGramStatus"));
        row.addProperty("WhsName", text(item, "CounName"));
        row.addProperty("ImageUrl", call.server().resolve(text(item, "ImageUrl")));
        row.addProperty("UserCode", text(cartRow, "UserCode"));
        row.addProperty("UpdateDate", text(cartRow, "UpdateDate"));
        row.addProperty("UseGramToal", "N");
        row.addProperty("HandGramTotal", 0.0);
        for (String key : new String[]{"Quantity", "SalePrice", "FinalAggregate", "CutQty", "GramTotal"}) row.add(key, p.get(key));
        return row;
    }

    private static JsonObject cartList(ShopServer.Call call) {
        List<JsonObject> lines = cart(call).stream().map(row -> line(call, row)).collect(Collectors.toList());
        JsonObject out = ShopServer.page(lines, call);
        out.addProperty("Amount", round(lines.stream().mapToDouble(row -> amount(row, "SalePrice")).sum()));
        JsonObject store = call.server().data().find("stores", "StoreCode", call.session().storeCode());
        out.addProperty("OrderZero", store == null ? 0 : ShopData.number(store, "OrderZero", 0));
        return out;
    }

    /** Adds quantity of an in-stock item of the store to the cart, within its stock. */
    private static void add(ShopServer.Call call, String itemCode, int quantity, boolean apply) {
        JsonObject item = stockItem(call, itemCode);
        if (item == null || !text(item, "Status").equals(IN_STOCK)) {
            throw new ShopServer.Failure(ShopServer.FAILED, "商品不在本店库存中：" + itemCode);
        }
        rule(call, item);
        JsonObject row = cartRow(call, itemCode);
        int total = quantity + (row == null ? 0 : ShopData.number(row, "Quantity", 0));
        if (quantity <= 0) throw new ShopServer.Failure(ShopServer.FAILED, "数量不能为零");
        if (total > ShopData.number(item, "OnHand", 0)) {
            throw new ShopServer.Failure(ShopServer.FAILED, "商品数量超过库存[" + ShopData.number(item, "OnHand", 0) + "]：" + itemCode);
        }
        if (!apply) return;
        if (row == null) {
            row = new JsonObject();
            row.addProperty("CompanyCode", call.session().companyCode());
            row.addProperty("StoreCode", call.session().storeCode());
            row.addProperty("ItemCode", itemCode);
            call.server().data().add("cartItems", row);
        }
        row.addProperty("UserCode", call.session().userCode());
        row.addProperty("Quantity", total);
        row.addProperty("UpdateDate", StockRoutes.now());
        // A new quantity takes the item back to its default price.
        row.remove("FinalAggregate");
    }

    /** EditType A adds Quantity of ItemCode, D removes the item from the cart. */
    private static JsonObject editCart(ShopServer.Call call) {
        String itemCode = call.text("ItemCode");
        switch (call.text("EditType")) {
            case "A":
                add(call, itemCode, call.number("Quantity", 0), true);
                break;
            case "D":
                if (call.server().data().remove("cartItems", row -> text(row, "StoreCode").equals(call.session().storeCode())
                        && text(row, "ItemCode").equals(itemCode)) == 0) {
                    throw new ShopServer.Failure(ShopServer.FAILED, "购物车中没有该商品：" + itemCode);
                }
                break;
            default:
                throw new ShopServer.Failure(ShopServer.FAILED, "操作类型错误：" + call.text("EditType"));
        }
        return ShopServer.ok();
    }

    /** Adds each of items (ItemCode, Quantity); nothing is added unless every one can be. */
    private static JsonObject editCarts(ShopServer.Call call) {
        JsonElement items = call.body().get("items");
        if (!(items instanceof JsonArray) || ((JsonArray) items).size() == 0) {
            throw new ShopServer.Failure(ShopServer.FAILED, "请选择商品");
        }
        Map<String, Integer> wanted = new LinkedHashMap<>();
        for (JsonElement item : (JsonArray) items) {
            wanted.merge(text(item.getAsJsonObject(), "ItemCode"), ShopData.number(item.getAsJsonObject(), "Quantity", 0), Integer::sum);
        }
        wanted.forEach((code, quantity) -> add(call, code, quantity, false));
        wanted.forEach((code, quantity) -> add(call, code, quantity, true));
        return ShopServer.ok();
    }

    private static JsonObject clearCart(ShopServer.Call call) {
        call.server().data().remove("cartItems", row -> text(row, "StoreCode").equals(call.session().storeCode()));
        return ShopServer.ok();
    }

    private static JsonObject priceDetail(ShopServer.Call call) {
        JsonObject row = cartRow(call, call.text("ItemCode"));
        if (row == null) throw new ShopServer.Failure(ShopServer.FAILED, "购物车中没有该商品：" + call.text("ItemCode"));
        JsonObject item = stockItem(call, call.text("ItemCode"));
        JsonObject rule = rule(call, item);
        JsonObject out = ShopServer.ok();
        price(call, row, item, rule).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        out.add("Gram", item.get("Gram"));
        out.add("OnHand", item.get("OnHand"));
        out.addProperty("FloorPrice", amount(rule, "FloorPrice"));
        out.addProperty("HandGramTotal", 0.0);
        out.addProperty("UseGramToal", "N");
        out.addProperty("Remark", "");
        for (String key : new String[]{"PriceEdit", "ProcessPriceEdit", "ProcessAmountEdit"}) out.addProperty(key, text(rule, key));
        return out;
    }

    /**
     * Saves the price the screen sends, recomputed by the item's price type from the parts sent;
     * refuses a quantity above stock, a gold price below the floor and a negative total.
     */
    private static JsonObject editPriceDetail(ShopServer.Call call) {
        JsonObject row = cartRow(call, call.text("ItemCode"));
        if (row == null) throw new ShopServer.Failure(ShopServer.FAILED, "购物车中没有该商品：" + call.text("ItemCode"));
        JsonObject item = stockItem(call, call.text("ItemCode"));
        JsonObject rule = rule(call, item);
        String type = text(rule, "TypeClass");
        JsonObject body = call.body();
        int quantity = body.has("Quantity") && !body.get("Quantity").isJsonNull()
                ? call.number("Quantity", 0) : ShopData.number(row, "Quantity", 1);
        if (quantity <= 0) throw new ShopServer.Failure(ShopServer.FAILED, "数量不能为零");
        if (quantity > ShopData.number(item, "OnHand", 0)) {
            throw new ShopServer.Failure(ShopServer.FAILED, "商品数量超过库存[" + ShopData.number(item, "OnHand", 0) + "]");
        }
        double goldPrice = amount(body, "GoldPrice");
        if (!type.equals("B") && amount(rule, "FloorPrice") > 0 && goldPrice < amount(rule, "FloorPrice")) {
            throw new ShopServer.Failure(ShopServer.FAILED, "销售金价不得低于" + amount(rule, "FloorPrice"));
        }
        double gold = amount(body, "GoldAmount") + amount(body, "ProcessAmount") - amount(body, "cutAmount") - amount(body, "DisAmount");
        double sale = type.equals("A") ? gold
                : type.equals("B") ? amount(body, "FinalAggregate") - amount(body, "DisAmount")
                : amount(item, "MarketPrice") - amount(body, "DisAmount4MixBidPrice") + gold;
        if (round(sale) < 0) throw new ShopServer.Failure(ShopServer.FAILED, "总计不能为[" + round(sale) + "]元");
        row.addProperty("Quantity", quantity);
        row.addProperty("GoldPrice", type.equals("B") ? 0 : goldPrice);
        row.addProperty("GoldGram", type.equals("B") ? 0 : round(amount(body, "Gram") + amount(body, "CutQty")));
        row.addProperty("GramTotal", type.equals("C") ? round(amount(body, "Gram") + amount(body, "CutQty")) : amount(body, "GramTotal"));
        for (String key : new String[]{"GoldAmount", "ProcessPrice", "ProcessAmount", "CutQty", "DisRate", "DisAmount",
                "DisRate4MixBidPrice", "DisAmount4MixBidPrice"}) {
            row.addProperty(key, round(amount(body, key)));
        }
        row.addProperty("CutAmount", round(amount(body, "cutAmount")));
        row.addProperty("FinalAggregate", type.equals("B") ? round(amount(body, "FinalAggregate")) : round(sale));
        row.addProperty("SalePrice", round(sale));
        row.addProperty("UpdateDate", StockRoutes.now());
        return ShopServer.ok();
    }

    private static JsonObject coupon(ShopServer.Call call, String code) {
        JsonObject coupon = call.server().data().find("coupons", "CompanyCode", call.session().companyCode(), "code", code);
        if (coupon == null) throw new ShopServer.Failure(ShopServer.FAILED, "优惠券不存在：" + code);
        return coupon;
    }

    /** A coupon works while today is within its dates and it has not been used. */
    private static boolean effective(JsonObject coupon) {
        String today = LocalDate.now().toString();
        return !coupon.has("UsedDocNum") && text(coupon, "startDate").compareTo(today) <= 0
                && text(coupon, "endDate").compareTo(today) >= 0;
    }

    private static JsonObject findCoupon(ShopServer.Call call) {
        JsonObject coupon = coupon(call, call.text("code").trim());
        JsonObject out = ShopServer.ok();
        ShopData.pick(coupon, "code", "name", "value", "minValue", "startDate", "endDate", "remark", "applets", "store", "gift")
                .entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        out.addProperty("effective", effective(coupon));
        return out;
    }

    private static double sum(JsonElement lines, String key, String less) {
        double total = 0;
        if (lines instanceof JsonArray) {
            for (JsonElement line : (JsonArray) lines) {
                total += amount(line.getAsJsonObject(), key) - (less == null ? 0 : amount(line.getAsJsonObject(), less));
            }
        }
        return total;
    }

    /**
     * Turns the store's cart into an unpaid sales order. Refuses an empty cart, an unknown store
     * manager or guide, points above the member's, a deposit that is not the member's paid and
     * unused one, and a coupon that is unknown, no longer effective, not for the store, or whose
     * threshold the cart does not reach.
     */
    private static JsonObject checkout(ShopServer.Call call) {
        ShopServer.Session who = call.session();
        ShopData data = call.server().data();
        List<JsonObject> cart = cart(call);
        if (cart.isEmpty()) throw new ShopServer.Failure(ShopServer.FAILED, "购物车是空的");
        JsonObject manager = data.find("shopManagers", "CompanyCode", who.companyCode(), "StoreCode", who.storeCode(),
                "GuideCode", call.text("ShopManagerCode"));
        if (manager == null) throw new ShopServer.Failure(ShopServer.FAILED, "请选择店长！");
        JsonObject guide = data.find("guides", "UserCode", call.text("GuideCode"));
        if (call.text("GuideCode").isEmpty() || guide == null) throw new ShopServer.Failure(ShopServer.FAILED, "请选择导购！");
        JsonObject member = call.text("MemberCode").isEmpty() ? null : data.find("members", "UserCode", call.text("MemberCode"));
        if (!call.text("MemberCode").isEmpty() && member == null) {
            throw new ShopServer.Failure(ShopServer.FAILED, "会员不存在：" + call.text("MemberCode"));
        }
        // What the member picker shows of the member: its level and the points it may spend.
        JsonObject shown = member == null ? null : MemberRoutes.row(data, member);
        double integral = amount(call.body(), "IntegralAmount");
        if (integral > (shown == null ? 0 : amount(shown, "IntegralAmount"))) {
            throw new ShopServer.Failure(ShopServer.FAILED, "积分抵扣金额不能超过最大抵扣金额！");
        }
        List<JsonObject> lines = cart.stream().map(row -> line(call, row)).collect(Collectors.toList());
        double total = round(lines.stream().mapToDouble(row -> amount(row, "SalePrice")).sum());
        JsonObject coupon = null;
        if (!call.text("CouponCode").isEmpty()) {
            coupon = coupon(call, call.text("CouponCode"));
            if (!effective(coupon) || !text(coupon, "store").equals("true") || text(coupon, "gift").equals("true")) {
                throw new ShopServer.Failure(ShopServer.FAILED, "该优惠券不可使用");
            }
            if (amount(coupon, "minValue") > total) {
                throw new ShopServer.Failure(ShopServer.FAILED, "商品总额￥" + total + "，该优惠券满￥" + amount(coupon, "minValue") + "可用");
            }
        }
        // A deposit the member paid and has not used yet is taken off, and is then used.
        boolean withDeposit = call.body().has("DepositEntry") && !call.body().get("DepositEntry").isJsonNull();
        JsonObject deposit = withDeposit ? data.find("deposits", "StoreCode", who.storeCode(), "DocEntry", call.text("DepositEntry").replaceAll("\\.0$", "")) : null;
        if (withDeposit && (deposit == null
                || !text(deposit, "DocStatus").equals("已收银") || !text(deposit, "DocType").equals("未使用")
                || member == null || !text(deposit, "MemberCode").equals(text(member, "UserCode")))) {
            throw new ShopServer.Failure(ShopServer.FAILED, "定金单不可用");
        }
        double rebate = coupon == null ? amount(call.body(), "Rebate") : amount(coupon, "value");
        // OrderZero 1 takes OrderZeroAmount off; 2 (to the nearest) sends the amount it adds.
        double zero = call.number("OrderZero", 0) == 1 ? amount(call.body(), "OrderZeroAmount")
                : call.number("OrderZero", 0) == 2 ? -amount(call.body(), "OrderZeroAmount") : 0;

        JsonObject order = new JsonObject();
        String docNum = StockRoutes.nextDocNum(call, "orders", "SO");
        order.addProperty("CompanyCode", who.companyCode());
        order.addProperty("StoreCode", who.storeCode());
        order.addProperty("DocNum", docNum);
        order.addProperty("DocType", "Order");
        order.addProperty("DocTypeName", "销售单");
        order.addProperty("DocStatus", "未收银");
        order.addProperty("DocDate", LocalDate.now().toString());
        order.addProperty("CreateDate", StockRoutes.now());
        order.addProperty("DocTotal", total);
        order.addProperty("DocTotalNew", total);
        order.addProperty("MemberCode", member == null ? "" : text(member, "UserCode"));
        order.addProperty("MemberName", member == null ? "" : text(member, "UserName"));
        order.addProperty("Phone", member == null ? "" : text(member, "Phone"));
        order.addProperty("Grade", shown == null ? "" : text(shown, "Grade"));
        order.addProperty("GuideCode", text(guide, "UserCode"));
        order.addProperty("GuideName", text(guide, "UserName"));
        order.addProperty("ShopManagerCode", text(manager, "GuideCode"));
        order.addProperty("ShopManagerName", text(manager, "GuideName"));
        order.addProperty("ItemName", lines.stream().map(row -> text(row, "ItemName")).collect(Collectors.joining("、")));
        order.addProperty("Number", lines.stream().mapToInt(row -> ShopData.number(row, "Quantity", 0)).sum());
        order.addProperty("GramTotal", round(lines.stream().mapToDouble(row -> amount(row, "Gram") * ShopData.number(row, "Quantity", 0)).sum()));
        order.addProperty("Integral", 0);
        order.addProperty("OrderType", 0);
        for (String key : new String[]{"DeliveryType", "DeliveryStatus", "ShipmentStatus", "ShipmentStatusName"}) order.addProperty(key, "");
        order.addProperty("MYID", data.list("orders").size() + 1);
        JsonObject store = data.find("stores", "StoreCode", who.storeCode());
        order.addProperty("StoreName", store == null ? "" : text(store, "StoreName"));
        order.addProperty("Remark", call.text("Remark"));
        order.addProperty("IntegralAmount", round(integral));
        order.addProperty("Rebate", round(rebate));
        order.addProperty("CouponCode", coupon == null ? "" : call.text("CouponCode"));
        order.addProperty("OldMaterial", round(sum(call.body().get("DataLine"), "DealLineTotal", null)
                + sum(call.body().get("BidPriceOldMaterial"), "DealLineTotal", "RecoveryFee")));
        order.addProperty("ReturnPrice", round(sum(call.body().get("ExchangeMaterial"), "ReturnPrice", null)));
        order.addProperty("OtherDeduction", round(amount(call.body(), "OtherDeduction") + zero));
        order.addProperty("OrderZero", call.number("OrderZero", 0));
        order.addProperty("OrderZeroAmount", round(zero));
        order.addProperty("Subscription", deposit == null ? 0 : amount(deposit, "Subscription"));
        order.addProperty("DepositNum", deposit == null ? "" : text(deposit, "DocNum"));
        for (String key : new String[]{"DataLine", "BidPriceOldMaterial", "ExchangeMaterial"}) {
            if (call.body().get(key) instanceof JsonArray) order.add(key.equals("DataLine") ? "OldMaterialLine" : key, call.body().get(key).deepCopy());
        }
        JsonArray dataLine = new JsonArray();
        for (JsonObject row : lines) {
            JsonObject orderLine = ShopData.pick(row, "ItemCode", "ItemName", "ImageUrl", "Attributes", "Gram", "MarketPrice", "WhsName",
                    "Quantity", "CutQty");
            orderLine.addProperty("LineTotal", amount(row, "SalePrice"));
            JsonObject detail = cartRow(call, text(row, "ItemCode"));
            orderLine.addProperty("DisAmount", amount(detail, "DisAmount"));
            orderLine.addProperty("CutAmount", amount(detail, "CutAmount"));
            dataLine.add(orderLine);
            // Sold to the order's member: the returned-goods lookup finds it by these.
            JsonObject item = stockItem(call, text(row, "ItemCode"));
            item.addProperty("Status", "已售");
            item.addProperty("OrderNum", docNum);
            item.addProperty("LineTotal", amount(row, "SalePrice"));
            for (String key : new String[]{"MemberCode", "MemberName", "Phone", "Grade"}) item.add(key, order.get(key));
            item.addProperty("Sex", member == null ? "" : text(member, "Sex"));
        }
        order.add("DataLine", dataLine);
        data.add("orders", order);
        if (coupon != null) coupon.addProperty("UsedDocNum", docNum);
        if (deposit != null) deposit.addProperty("DocType", "已使用");
        data.remove("cartItems", row -> text(row, "StoreCode").equals(who.storeCode()));

        JsonObject out = ShopServer.ok();
        out.addProperty("DocNum", docNum);
        out.addProperty("Total", total);
        return out;
    }
}
