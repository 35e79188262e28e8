/*
 * Converts dp to px and reads screen and dimension sizes from the given context's resources,
 * falling back to the App instance's resources when the context is null.
 */
package app.shared.util

import android.content.Context
import androidx.annotation.DimenRes

/**
 * dp to px and screen size.
 */
object DensityUtil {

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Float = dp * density(context)

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 3dp at density 1.5
     * gives 4.5 + 0.5 = 5.0, so 5.
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = (dpToPx(context, dp) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int = dp2px(context, dp.toFloat())

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = resources(context).displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = resources(context).displayMetrics.heightPixels

    @JvmStatic
    fun getDimenPx(context: Context?, @DimenRes id: Int): Int = resources(context).getDimensionPixelSize(id)

    private fun density(context: Context?): Float = resources(context).displayMetrics.density

    private fun resources(context: Context?) = (context ?: com.talvonia.shop_tablet.App.instance).resources
}
