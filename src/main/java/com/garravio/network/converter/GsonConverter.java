/*
 * Gson-backed converter that parses response text into one target type, fixed when it is built,
 * and serializes any object back to JSON. The default constructor installs NullStringAdapter so
 * JSON nulls read into String fields come back as empty strings.
 */
package com.garravio.network.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public class GsonConverter implements Converter {

    /**
     * Target type for every fromBody call on this instance.
     */
    private final Type type;

    private final Gson gson;

    public GsonConverter(Type type) {
        // Only String values get the null-to-empty rule; other types keep Gson's normal handling.
        this(type,new GsonBuilder().registerTypeAdapter(String.class, new NullStringAdapter()).create());
    }

    public GsonConverter(Type type, Gson gson) {
        this.type = type;
        this.gson = gson;
    }

    @Override
    public <Result> Result fromBody(String content) {
        // The cast to Result is unchecked, so a caller expecting a type other than the one passed
        // to the constructor fails with ClassCastException where the result is assigned.
        return gson.fromJson(content, type);
    }

    @Override
    public String toBody(Object body) {
        return gson.toJson(body);
    }



    //自定义解析字符串,加入防空处理
    public static class NullStringAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            // Reading {"name":null} gives name "" rather than null; the null token must still be
            // consumed so the reader stays in step.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }
        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Writing keeps nulls as JSON null, so the rule is not symmetric.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

}
