package com.talvonia.shop_tablet

import android.app.Application
import com.talvonia.shop_tablet.pojo.entity.User
import com.tencent.bugly.crashreport.CrashReport

/**
 * The application: holds the signed-in [user] and the server addresses the login returned.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    /**
     * Starts crash reporting. Called from the login screen, that is only once the user agreement
     * has been accepted.
     */
    fun lateInit() {
        CrashReport.initCrashReport(this)
    }

    companion object {
        @JvmStatic
        lateinit var instance: App

        /** the signed-in user, null before login */
        @JvmStatic
        var user: User? = null

        /** base urls returned by the login */
        var hostDynamic: String = ""
        var hostDynamicExtra: String = ""

        @JvmStatic
        fun self(): User? = user
    }
}
