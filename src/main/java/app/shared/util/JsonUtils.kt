/*
 * Holds two Gson instances behind a lazily built singleton: one default, and one lenient whose
 * factory supplies its own adapters for String and for Int, Long, Double, Float and Boolean,
 * primitive or boxed. Every other type falls back to Gson's own adapters, which look up these
 * adapters for their fields of those types. Reading absorbs type mismatches instead of throwing,
 * while writing passes values through unchanged.
 */
package app.shared.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The Gson instances of the app. [plainGson] reads and writes the local caches; [adapterGson]
 * reads the server's answers and tolerates its loose JSON: null or "" for numbers and booleans,
 * numbers sent as strings, "Y"/"N" for booleans, and null strings (read as "").
 */
class JsonUtils private constructor() {

    val plainGson: Gson = GsonBuilder().create()

    val adapterGson: Gson = GsonBuilder()
        .setLenient()
        .registerTypeAdapterFactory(LenientFactory)
        .create()

    private object LenientFactory : TypeAdapterFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val raw = type.rawType
            return when (raw) {
                String::class.java -> StringAdapter as TypeAdapter<T>
                // All numeric types share NumberAdapter: the text is parsed as a Double and
                // narrowed by the lambda, while raw decides the primitive default and the exact
                // Long path.
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> NumberAdapter(raw) { it.toInt() } as TypeAdapter<T>
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> NumberAdapter(raw) { it.toLong() } as TypeAdapter<T>
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> NumberAdapter(raw) { it } as TypeAdapter<T>
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> NumberAdapter(raw) { it.toFloat() } as TypeAdapter<T>
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> BooleanAdapter(raw) as TypeAdapter<T>
                else -> null
            }
        }
    }

    /** null becomes "", numbers and booleans become their text. */
    private object StringAdapter : TypeAdapter<String>() {
        override fun write(out: JsonWriter, value: String?) {
            out.value(value)
        }

        override fun read(reader: JsonReader): String = when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull(); ""
            }
            // A JSON boolean reads as "true" or "false", and a number comes back from nextString
            // as its literal text, so 12.50 reads as "12.50".
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            else -> reader.nextString()
        }
    }

    /** null, "" or text that is no number read as 0 for primitives and null for boxed types. */
    private class NumberAdapter(private val raw: Class<*>, private val convert: (Double) -> Number) : TypeAdapter<Number>() {
        override fun write(out: JsonWriter, value: Number?) {
            out.value(value)
        }

        /**
         * Any other token, such as an object or array, throws JsonParseException naming the token
         * and its path.
         */
        override fun read(reader: JsonReader): Number? {
            val text: String? = when (reader.peek()) {
                JsonToken.NULL -> {
                    reader.nextNull(); null
                }
                // A JSON boolean counts as 1 or 0.
                JsonToken.BOOLEAN -> if (reader.nextBoolean()) "1" else "0"
                JsonToken.NUMBER, JsonToken.STRING -> reader.nextString()
                else -> throw JsonParseException("Expected a number but was ${reader.peek()} at ${reader.path}")
            }
            // Longs try an exact integer parse first, because a Double holds integers exactly only
            // up to 2^53; text such as "12.0" fails this parse and takes the Double path.
            if (raw == Long::class.javaPrimitiveType || raw == Long::class.javaObjectType) {
                text?.trim()?.toLongOrNull()?.let { return it }
            }
            // "" or "abc" give null here; " 3.7 " gives 3.7, which an Int field truncates to 3
            // through toInt.
            val number = text?.trim()?.toDoubleOrNull()
            return when {
                number != null -> convert(number)
                raw.isPrimitive -> convert(0.0)
                else -> null
            }
        }
    }

    /** true, 1, "true", "Y" and "1" read as true; null reads as false for primitives. */
    private class BooleanAdapter(private val raw: Class<*>) : TypeAdapter<Boolean>() {
        override fun write(out: JsonWriter, value: Boolean?) {
            out.value(value)
        }

        override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull(); if (raw.isPrimitive) false else null
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            // Any nonzero number, such as 2 or 0.5, reads as true.
            JsonToken.NUMBER -> reader.nextDouble() != 0.0
            else -> reader.nextString().trim().let { it.equals("true", true) || it.equals("Y", true) || it == "1" }
        }
    }

    companion object {
        /**
         * Built on first access; the default lazy mode is synchronized, so all callers share one
         * instance.
         */
        @JvmStatic
        val instance: JsonUtils by lazy { JsonUtils() }
    }
}
