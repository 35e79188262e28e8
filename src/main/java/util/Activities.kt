/*
 * Ends a screen with RESULT_OK and a data Intent built from key/value pairs: finishWithResult sets
 * the result through setResultWithExtras, then finishes. Each value goes to the putExtra overload
 * of its runtime type. The types are tested in order, so a Bundle is stored as a Bundle rather
 * than as a Parcelable. Any other type throws IllegalArgumentException before setResult runs, so
 * no result is set.
 */
package util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * 以 RESULT_OK 返回并关闭页面；extras 放进返回的 Intent（没有 extras 时返回空的 Intent）。
 */
fun Activity.finishWithResult(vararg extras: Pair<String, Any?>) {
    setResultWithExtras(*extras)
    finish()
}

/**
 * 设置 RESULT_OK 结果，extras 放进返回的 Intent；页面不关闭。
 */
fun Activity.setResultWithExtras(vararg extras: Pair<String, Any?>) {
    val data = Intent()
    for ((key, value) in extras) {
        when (value) {
            // The cast picks the String overload, since a bare null would match several putExtra
            // overloads.
            null -> data.putExtra(key, null as String?)
            is String -> data.putExtra(key, value)
            is Int -> data.putExtra(key, value)
            is Long -> data.putExtra(key, value)
            is Double -> data.putExtra(key, value)
            is Float -> data.putExtra(key, value)
            is Boolean -> data.putExtra(key, value)
            is Bundle -> data.putExtra(key, value)
            is Parcelable -> data.putExtra(key, value)
            is Serializable -> data.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra \"$key\" has an unsupported type: ${value.javaClass.name}")
        }
    }
    setResult(Activity.RESULT_OK, data)
}
