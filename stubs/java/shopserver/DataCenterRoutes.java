package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static shopserver.ShopData.text;

/**
 * Part of the stand-in shop server (not the real one): the DataCenter/ sales-analysis reports.
 *
 * The menu is the company's rows of reports (by OrderType); each report's day, week and month
 * entries run up to the caller's store's latest sale in sales. A report's data sums the store's
 * sales of the chosen period (Type 1 the day StartDate, 2 the week from StartDate, 3 its month;
 * report M005 the twelve months up to StartDate's month), grouped by the report's GroupBy field
 * (Category, GuideName or Month), measured by the chosen option's Measure (Amount, Qty with the
 * weight beside it, or Docs: distinct documents).
 */
final class DataCenterRoutes {
    private DataCenterRoutes() {
    }

    static void register(ShopServer server) {
        server.route("DataCenter/getAnalyzeReportMenu", true, DataCenterRoutes::menu);
        server.route("DataCenter/getSaleAnalyzeData", true, DataCenterRoutes::data);
    }

    private static List<JsonObject> sales(ShopServer.Call call) {
        return call.server().data().list("sales").stream()
                .filter(s -> text(s, "CompanyCode").equals(call.session().companyCode())
                        && text(s, "StoreCode").equals(call.session().storeCode()))
                .collect(Collectors.toList());
    }

    private static List<JsonObject> reports(ShopServer.Call call) {
        return call.server().data().list("reports").stream()
                .filter(r -> text(r, "CompanyCode").equals(call.session().companyCode()))
                .collect(Collectors.toList());
    }

    private static JsonObject menu(ShopServer.Call call) {
        List<String> dates = sales(call).stream().map(s -> text(s, "SaleDate")).sorted().collect(Collectors.toList());
        String earliest = dates.isEmpty() ? "" : dates.get(0);
        String latest = dates.isEmpty() ? "" : dates.get(dates.size() - 1);
        JsonArray list = new JsonArray();
        for (JsonObject report : reports(call)) {
            if (ShopData.number(report, "OrderType", 0) != call.number("orderType", 0)) continue;
            JsonObject row = ShopData.pick(report, "ReportCode", "ReportName", "IsActive", "ReportDes",
                    "CompanyCode", "StatisticsUpdateTimedes");
            String periods = text(report, "Periods");
            if (periods.contains("D")) row.add("DayReport", entry(earliest, latest, latest));
            if (periods.contains("W")) row.add("WeekReport", entry(earliest, latest,
                    latest.isEmpty() ? "" : LocalDate.parse(latest).minusDays(LocalDate.parse(latest).getDayOfWeek().getValue() - 1) + " 起"));
            if (periods.contains("M")) row.add("MonthReport", entry(earliest, latest, latest.isEmpty() ? "" : latest.substring(0, 7)));
            list.add(row);
        }
        JsonObject out = ShopServer.ok();
        out.add("ReportList", list);
        return out;
    }

    private static JsonObject entry(String earliest, String latest, String des) {
        JsonObject entry = new JsonObject();
        entry.addProperty("UpdateTime", latest);
        entry.addProperty("EarliestListTime", earliest);
        entry.addProperty("UpdateTimeDes", latest.isEmpty() ? "暂无数据" : "更新至" + des);
        entry.addProperty("IsNew", latest.isEmpty() ? "N" : "Y");
        return entry;
    }

    private static JsonObject data(ShopServer.Call call) {
        String code = call.text("ReportCode");
        JsonObject report = reports(call).stream().filter(r -> text(r, "ReportCode").equals(code)).findFirst()
                .orElseThrow(() -> new ShopServer.Failure(ShopServer.FAILED, "报表不存在"));
        if ("N".equals(text(report, "IsActive"))) throw new ShopServer.Failure(ShopServer.FAILED, text(report, "ReportDes"));
        LocalDate start;
        try {
            start = LocalDate.parse(call.text("StartDate").substring(0, Math.min(10, call.text("StartDate").length())));
        } catch (DateTimeParseException e) {
            throw new ShopServer.Failure(ShopServer.FAILED, "请选择统计日期");
        }
        int type = call.number("Type", 1);
        LocalDate from;
        LocalDate to;
        String timeDes;
        if ("M005".equals(code)) {
            to = YearMonth.from(start).plusMonths(1).atDay(1);
            from = to.minusMonths(12);
            timeDes = YearMonth.from(from) + " 至 " + YearMonth.from(start);
        } else if (type == 3) {
            from = start.withDayOfMonth(1);
            to = from.plusMonths(1);
            timeDes = String.format("%d年%02d月", from.getYear(), from.getMonthValue());
        } else if (type == 2) {
            from = start;
            to = start.plusDays(7);
            timeDes = from + " 至 " + to.minusDays(1);
        } else {
            from = start;
            to = start.plusDays(1);
            timeDes = from.toString();
        }

        JsonArray options = new JsonArray();
        JsonObject option = null;
        for (JsonElement element : report.getAsJsonArray("Options")) {
            JsonObject stored = element.getAsJsonObject();
            if (option == null || text(stored, "sId").equals(call.text("sOption"))) option = stored;
            JsonObject shown = ShopData.pick(stored, "sId", "name", "TipsType");
            shown.addProperty("isChecked", false);
            options.add(shown);
        }
        String measure = option == null ? "Amount" : text(option, "Measure");
        String groupBy = text(report, "GroupBy");
        Function<JsonObject, String> key = groupBy.equals("Month") ? s -> text(s, "SaleDate").substring(0, 7) : s -> text(s, groupBy);

        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        if (groupBy.equals("Month")) {
            for (YearMonth m = YearMonth.from(from); m.isBefore(YearMonth.from(to)); m = m.plusMonths(1)) {
                groups.put(m.toString(), new ArrayList<>());
            }
        }
        for (JsonObject sale : sales(call)) {
            LocalDate day = LocalDate.parse(text(sale, "SaleDate"));
            if (day.isBefore(from) || !day.isBefore(to)) continue;
            groups.computeIfAbsent(key.apply(sale), k -> new ArrayList<>()).add(sale);
        }
        List<JsonObject> shapes = new ArrayList<>();
        groups.forEach((name, rows) -> {
            JsonObject shape = new JsonObject();
            shape.addProperty("name", name);
            if (measure.equals("Qty")) {
                shape.addProperty("typeClass", 3);
                shape.addProperty("resultValue", sum(rows, "Qty").toPlainString());
                shape.addProperty("row1Value", sum(rows, "Weight").toPlainString());
            } else if (measure.equals("Docs")) {
                shape.addProperty("typeClass", 1);
                shape.addProperty("resultValue", String.valueOf(rows.stream().map(s -> text(s, "DocNum")).distinct().count()));
            } else {
                shape.addProperty("typeClass", 2);
                shape.addProperty("resultValue", sum(rows, "Amount").toPlainString());
            }
            shapes.add(shape);
        });
        if (!groupBy.equals("Month")) {
            shapes.sort((a, b) -> new BigDecimal(text(b, "resultValue")).compareTo(new BigDecimal(text(a, "resultValue"))));
        }
        JsonArray line = new JsonArray();
        shapes.forEach(line::add);

        JsonObject out = ShopServer.ok();
        out.addProperty("chartType", ShopData.number(report, "ChartType", 1));
        out.add("pieAndColumnar", line);
        out.add("nonTable", new JsonArray());
        out.add("table", new JsonArray());
        out.add("options", options);
        out.addProperty("TimeDes", timeDes);
        out.addProperty("LastUpdateTime", sales(call).stream().map(s -> text(s, "SaleDate")).max(String::compareTo).orElse(""));
        return out;
    }

    private static BigDecimal sum(List<JsonObject> rows, String field) {
        return rows.stream().map(s -> new BigDecimal(text(s, field).isEmpty() ? "0" : text(s, field)))
                .reduce(BigDecimal.ZERO, BigDecimal::add).stripTrailingZeros();
    }
}
