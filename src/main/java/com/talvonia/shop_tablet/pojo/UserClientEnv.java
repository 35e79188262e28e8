/*
 * Captures client details when constructed: app type "A", version code and SDK level as strings,
 * version name, AppInfo's device value and platform "Android".
 */
package com.talvonia.shop_tablet.pojo;

import android.os.Build;

import app.shared.util.AppInfo;

public class UserClientEnv {
    /**
     * 应用类型
     * 移动端(A)
     */
    private String appType = "A";
    private String versionCode = String.valueOf(AppInfo.getVersionCode());
    private String versionName = AppInfo.getVersionName();
    private String device = AppInfo.deviceModel;
    private String platform = "Android";
    //API Level for Andriod
    private String platformVersion = String.valueOf(Build.VERSION.SDK_INT);
}
