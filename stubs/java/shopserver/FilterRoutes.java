package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): the "old" filter conditions of the
 * document lists (Stock/FilterConditionOld), seeded per FilterBusType in filterConditions.
 *
 * A condition row offers Options [code, name] for one FilterTypeCode, which names the row field it
 * filters (ShopServer.passesFilters applies them); code ALL means any. The date condition
 * (FilterTypeCode Date) offers only ALL and the screen's custom range, which comes back in
 * DataLineFileterParam2 as FilterTypeCode = the Field it names (DocDate), Value1 and Value2 the days.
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
}
