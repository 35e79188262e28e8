/*
 * Supplies device and app details for a user agent: fixed strings from Build, plus the app's
 * version code and name read from PackageManager. Both version lookups cache their result in
 * static fields and need AppBridge.Injection to have run first.
 */
package com.garravio.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

/**
 * UserAgent 信息
 *
 */

public class UaInfo {

    /**
     * platform android
     */
    public static final String SYSTEM_NAME = "Android";

    /**
     * Android系统版本号
     */
    public static final String SYSTEM_VERSION = Build.VERSION.RELEASE;

    /**
     * 手机型号
     */
    public static final String BAND = Build.BRAND + " " + Build.MODEL;

    private UaInfo() {}

    /**
     * Zero means not yet loaded, so a real version code of 0 is looked up again on every call.
     */
    private static int version;
    private static String versionName;


    /**
     * 获取版本号
     * @return 当前应用的版本号
     */
    public static int GetVersionCode() {
        // A failed lookup leaves 0, so the next call retries instead of caching the failure.
        if(version == 0){
            try {
                PackageManager manager = AppBridge.App().getPackageManager();
                PackageInfo info = manager.getPackageInfo(AppBridge.App().getPackageName(), 0);
                version = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    /**
     * 获取版本名称
     */
    public static String GetVersionName(){
        // An empty or null cached name triggers another lookup.
        if(TextUtils.isEmpty(versionName)){
            try {
                PackageManager manager = AppBridge.App().getPackageManager();
                PackageInfo info = manager.getPackageInfo(AppBridge.App().getPackageName(), 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionName;
    }

}
