/*
 * Reports connectivity by asking the system ConnectivityManager, obtained through AppBridge, for
 * the active network, so AppBridge.Injection must have run first.
 */
package com.garravio.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 *
 * 网络
 *
 */

public class NetWorkUtil {

    private NetWorkUtil(){}

    /**
     * 网络是否可用
     */
    public static boolean isNetWorkAvailable(){
        NetworkInfo networkInfo = getActiveNetworkInfo();
        // A null NetworkInfo means no active network, which counts as unavailable.
        return (networkInfo != null) && networkInfo.isConnected();
    }

    /**
     * 获取网络信息
     */
    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = AppBridge.AppSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

}
