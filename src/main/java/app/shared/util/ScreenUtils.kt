/*
 * Screen size and dp-to-px conversion through DensityUtil, always with the App instance's
 * resources instead of a caller's context.
 */
package app.shared.util

import com.talvonia.shop_tablet.App

/**
 * [DensityUtil] for the application context.
 */
object ScreenUtils {

    @JvmStatic
    fun dp2px(dp: Float): Int = DensityUtil.dp2px(App.instance, dp)

    @JvmStatic
    fun getScreenWidth(): Int = DensityUtil.getScreenWidth(App.instance)

    @JvmStatic
    fun getScreenHeight(): Int = DensityUtil.getScreenHeight(App.instance)
}
