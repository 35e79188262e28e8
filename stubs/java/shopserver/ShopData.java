package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Part of the stand-in shop server (not the real one): its whole state, one JSON object of named
 * collections (companies, stores, accounts, ads, goldPrices ...), each an array of flat rows,
 * read from shop.json and kept in memory. Rows are live: changing one changes the state.
 */
public final class ShopData {
    private final JsonObject root;

    private ShopData(JsonObject root) {
        this.root = root;
    }

    static ShopData load(Path file) throws IOException {
        return new ShopData(ShopServer.GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), JsonObject.class));
    }

    /** The rows of a collection, in stored order; none if it does not exist. */
    public List<JsonObject> list(String name) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement array = root.get(name);
        if (array instanceof JsonArray) {
            for (JsonElement row : (JsonArray) array) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** Appends a row to a collection, creating the collection if it does not exist. */
    public void add(String name, JsonObject row) {
        if (!(root.get(name) instanceof JsonArray)) root.add(name, new JsonArray());
        root.getAsJsonArray(name).add(row);
    }

    /** Removes the rows of a collection that match; returns how many went. */
    public int remove(String name, Predicate<JsonObject> match) {
        JsonElement array = root.get(name);
        if (!(array instanceof JsonArray)) return 0;
        int gone = 0;
        for (Iterator<JsonElement> rows = ((JsonArray) array).iterator(); rows.hasNext(); ) {
            if (match.test(rows.next().getAsJsonObject())) {
                rows.remove();
                gone++;
            }
        }
        return gone;
    }

    /** The first row whose fields equal the given values, as pairs: field, value, field, value ... */
    public JsonObject find(String name, String... fieldsAndValues) {
        for (JsonObject row : list(name)) {
            boolean match = true;
            for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) {
                match &= text(row, fieldsAndValues[i]).equals(fieldsAndValues[i + 1]);
            }
            if (match) return row;
        }
        return null;
    }

    /** A field as text; "" when missing or null. */
    public static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        if (value == null || value.isJsonNull()) return "";
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A field as a whole number; the fallback when missing, null or not a number. */
    public static int number(JsonObject row, String key, int fallback) {
        try {
            return (int) Double.parseDouble(text(row, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A new row with copies of the named fields that the given row has. */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) out.add(key, row.get(key).deepCopy());
        }
        return out;
    }
}
