package app.shared.util

import android.util.Log

/**
 * Logging under one tag.
 */
object AppLog {
    private const val TAG = "ShopTablet"

    @JvmStatic
    fun debug(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun info(msg: String?) {
        Log.i(TAG, msg ?: "null")
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    /** An error that should not happen: logged with its stack trace. */
    @JvmStatic
    fun wtf(throwable: Throwable?) {
        Log.e(TAG, throwable?.message ?: "error", throwable)
    }
}
