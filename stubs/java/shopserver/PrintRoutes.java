package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.ShopData.text;
import static shopserver.StockRoutes.amount;
import static shopserver.StockRoutes.fail;

/**
 * Part of the stand-in shop server (not the real one): printing. Stock/PrintOption lists the
 * company's print templates of a document type (collection printTemplates); Stock/PrintUrl renders
 * one page of a stored document with a template as HTML, kept by the server and served at its url.
 * The document is looked up by PrintTemplateType when given (OldMaterial), else by DocType.
 */
final class PrintRoutes {
    private static final int LINES_PER_PAGE = 8;
    private static final Map<String, String> COLLECTIONS = Map.of(
            "OldMaterial", "oldGolds", "Order", "orders", "Service", "services", "Exchange", "returns");

    private PrintRoutes() {
    }

    static void register(ShopServer server) {
        server.route("Stock/PrintOption", true, PrintRoutes::options);
        server.route("Stock/PrintUrl", true, PrintRoutes::url);
    }

    private static List<JsonObject> templates(ShopServer.Call call, String type) {
        return call.server().data().list("printTemplates").stream()
                .filter(t -> text(t, "CompanyCode").equals(call.session().companyCode()) && text(t, "DocType").equals(type))
                .toList();
    }

    private static JsonObject options(ShopServer.Call call) {
        List<JsonObject> templates = templates(call, call.text("PrintTemplateType"));
        if (templates.isEmpty()) throw fail("没有可用的打印模板");
        JsonArray ids = new JsonArray();
        JsonArray dic = new JsonArray();
        for (JsonObject t : templates) {
            ids.add(text(t, "code"));
            dic.add(ShopData.pick(t, "code", "defaul", "name", "webName"));
        }
        JsonObject out = ShopServer.ok();
        out.add("TemplateIdList", ids);
        out.add("TemplateListDic", dic);
        return out;
    }

    private static String first(JsonObject row, String... keys) {
        for (String key : keys) {
            if (!text(row, key).isEmpty()) return text(row, key);
        }
        return "";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** One page of the document's lines (every list of rows it keeps), eight a page; NoGram 1 leaves the weights out. */
    private static JsonObject url(ShopServer.Call call) {
        String kind = call.text("PrintTemplateType").isEmpty() ? call.text("DocType") : call.text("PrintTemplateType");
        String collection = COLLECTIONS.get(kind);
        if (collection == null) throw fail("不支持打印的单据类型：" + kind);
        JsonObject doc = call.server().data().list(collection).stream()
                .filter(d -> text(d, "CompanyCode").equals(call.session().companyCode()) && text(d, "StoreCode").equals(call.session().storeCode())
                        && text(d, "DocNum").equals(call.text("DocNum")))
                .findFirst().orElseThrow(() -> fail("单据不存在：" + call.text("DocNum")));
        JsonObject template = templates(call, call.text("DocType")).stream()
                .filter(t -> text(t, "webName").equals(call.text("WebName"))).findFirst()
                .orElseThrow(() -> fail("打印模板不存在：" + call.text("WebName")));
        List<JsonObject> lines = new ArrayList<>();
        for (Map.Entry<String, JsonElement> field : doc.entrySet()) {
            if (field.getValue() instanceof JsonArray rows) {
                rows.forEach(r -> { if (r.isJsonObject()) lines.add(r.getAsJsonObject()); });
            }
        }
        int pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
        int page = call.number("PageIndex", 1);
        if (page < 1 || page > pages) throw fail("页码超出范围");
        boolean noGram = call.number("NoGram", 0) == 1;

        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\"><title>")
                .append(escape(text(template, "name"))).append("</title></head><body>")
                .append("<!-- Rendered by the stand-in shop server (stubs/), not the real one. -->")
                .append("<h1>").append(escape(text(template, "name"))).append("</h1>")
                .append("<p>单号：").append(escape(text(doc, "DocNum"))).append(" 日期：").append(escape(text(doc, "DocDate")))
                .append(" 状态：").append(escape(text(doc, "DocStatus"))).append("</p>")
                .append("<p>会员：").append(escape(text(doc, "MemberName"))).append(" 导购：").append(escape(text(doc, "GuideName"))).append("</p>")
                .append("<table border=\"1\"><tr><th>名称</th>").append(noGram ? "" : "<th>克重(g)</th>").append("<th>金额</th></tr>");
        for (JsonObject line : lines.subList((page - 1) * LINES_PER_PAGE, Math.min(lines.size(), page * LINES_PER_PAGE))) {
            html.append("<tr><td>").append(escape(first(line, "ItemName", "FinenessName", "CutItemName", "ProductName"))).append("</td>");
            if (!noGram) html.append("<td>").append(escape(first(line, "Gram", "CutGram", "OldGram"))).append("</td>");
            html.append("<td>").append(CartRoutes.round(amount(line, line.has("DealLineTotal") ? "DealLineTotal" : "LineTotal"))).append("</td></tr>");
        }
        html.append("</table><p>第").append(page).append("/").append(pages).append("页</p></body></html>");

        String name = collection + "-" + text(doc, "DocNum") + "-" + text(template, "code") + "-" + page + (noGram ? "-nogram" : "") + ".html";
        JsonObject out = ShopServer.ok();
        out.addProperty("Url", call.server().publish(name, html.toString()));
        out.addProperty("TotalCount", pages);
        return out;
    }
}
