/*
 * Converts between objects and JSON text through one shared Gson instance; transform reaches
 * another type by serializing then parsing back.
 */
package com.garravio.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONArray
import org.json.JSONException

class JsonUtil {
    companion object {
        private val GSON: Gson = GsonBuilder().create()

        fun <E> json2List(json: String, eClass: Class<E>): List<E> {
            val list = ArrayList<E>()
            if (!TextUtils.isEmpty(json)) {
                try {
                    val array = JSONArray(json)
                    val L = array.length()
                    for (i in 0..L - 1) {
                        // getString turns each element, object or not, into its JSON text, which
                        // Gson then parses separately.
                        list.add(GSON.fromJson(array.getString(i), eClass))
                    }
                } catch (e: JSONException) {
                    // Malformed JSON is only logged; elements parsed before the failure remain in
                    // the returned list.
                    e.printStackTrace()
                }

            }
            return list
        }

        fun <T> json2Obj(json: String, tClass: Class<T>): T = GSON.fromJson(json, tClass)

        fun <T> transform(obj: Any, tClass: Class<T>): T = json2Obj(obj2Json(obj), tClass)

        fun obj2Json(obj: Any): String = GSON.toJson(obj)
    }
}
