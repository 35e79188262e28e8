/*
 * Reports the device model and the installed package's version name and code, with "" or 0 when
 * the lookup gives nothing.
 */
package app.shared.util

import android.content.pm.PackageInfo
import android.os.Build
import com.talvonia.shop_tablet.App

/**
 * Version of the installed package and the device model.
 */
object AppInfo {

    @JvmField
    val deviceModel: String = Build.MODEL ?: ""

    @JvmStatic
    fun getVersionName(): String = packageInfo()?.versionName ?: ""

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(): Int = packageInfo()?.versionCode ?: 0

    /**
     * Any exception from the package lookup becomes null, so both getters fall back instead of
     * throwing.
     */
    private fun packageInfo(): PackageInfo? = try {
        App.instance.packageManager.getPackageInfo(App.instance.packageName, 0)
    } catch (e: Exception) {
        null
    }
}
