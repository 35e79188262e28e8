package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): the "old" filter conditions of the
 * document lists (Stock/FilterConditionOld), seeded per FilterBusType in filterConditions, and
 * the filter that every list applies to its rows from the conditions the app sends back.
 *
 * A condition row offers Options [code, name] for one FilterTypeCode, which names the row field it
 * filters; code ALL (or empty) means any. The date condition (FilterTypeCode Date) filters the
 * Field it names (DocDate): a listed code N keeps rows of the last N days, and its custom range
 * comes back in DataLineFileterParam2 as FilterTypeCode = that field, Value1 and Value2 the days.
 */
final class FilterRoutes {
    private FilterRoutes() {
    }

    static void register(ShopServer server) {
        server.route("Stock/FilterConditionOld", true, FilterRoutes::conditions);
    }

    /** DataLine: one row per option of each condition of FilterBusType; DataLine2: the date field of each date condition. */
    private static JsonObject conditions(ShopServer.Call call) {
        String busType = call.text("FilterBusType");
        JsonArray line = new JsonArray();
        JsonArray line2 = new JsonArray();
        for (JsonObject cond : call.server().data().list("filterConditions")) {
            if (!cond.getAsJsonArray("BusTypes").contains(new JsonPrimitive(busType))) continue;
            for (JsonElement option : cond.getAsJsonArray("Options")) {
                JsonObject row = ShopData.pick(cond, "FilterTypeCode", "FilterTypeName");
                row.addProperty("FilterCode", option.getAsJsonArray().get(0).getAsString());
                row.addProperty("FilterName", option.getAsJsonArray().get(1).getAsString());
                line.add(row);
            }
            if (cond.has("Field")) {
                JsonObject date = new JsonObject();
                date.addProperty("DataType", text(cond, "FilterTypeCode"));
                date.addProperty("FilterCode", "");
                date.addProperty("FilterName", "");
                date.addProperty("FilterTypeCode", text(cond, "Field"));
                date.addProperty("FilterTypeName", text(cond, "FilterTypeName"));
                line2.add(date);
            }
        }
        if (line.size() == 0) throw new ShopServer.Failure(ShopServer.FAILED, "没有该类型的筛选条件：" + busType);
        JsonObject out = ShopServer.ok();
        out.add("DataLine", line);
        out.add("DataLine2", line2);
        out.addProperty("IsCostVisible", "N");
        return out;
    }

    /** The rows that the request's DataLineFileterParam and DataLineFileterParam2 keep. */
    static Predicate<JsonObject> of(ShopServer.Call call) {
        Predicate<JsonObject> keep = row -> true;
        for (JsonObject cond : objects(call.body(), "DataLineFileterParam")) {
            String field = text(cond, "FilterTypeCode");
            String code = text(cond, "FilterCode");
            if (code.isEmpty() || code.equals("ALL")) continue;
            if (field.equals("Date")) {
                String from = LocalDate.now().minusDays(Integer.parseInt(code)).toString();
                keep = keep.and(row -> text(row, "DocDate").compareTo(from) >= 0);
            } else {
                keep = keep.and(row -> text(row, field).equals(code));
            }
        }
        for (JsonObject range : objects(call.body(), "DataLineFileterParam2")) {
            String field = text(range, "FilterTypeCode");
            String from = text(range, "Value1");
            String to = text(range, "Value2") + "~";
            keep = keep.and(row -> text(row, field).compareTo(from) >= 0 && text(row, field).compareTo(to) <= 0);
        }
        return keep;
    }

    private static List<JsonObject> objects(JsonObject body, String key) {
        JsonElement array = body.get(key);
        List<JsonObject> out = new ArrayList<>();
        if (array instanceof JsonArray) array.getAsJsonArray().forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }
}
