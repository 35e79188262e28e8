/*
 * Static holder for the Application, a login Intent and an API host, which other utilities read
 * through it. Injection must run before any accessor that touches the app, because AppContext,
 * AppResources, AppSystemService and the local broadcast helpers all dereference the stored
 * Application. The broadcast helpers all go through one LocalBroadcastManager obtained from that
 * Application, so registration, unregistration and sending share the same in-process bus.
 */
package com.garravio.util;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 *
 * 与Application连接的桥梁
 *
 */

public class AppBridge {

    private static Application app;

    private static Intent loginIntent;

    private static String apiHost;

    private AppBridge(){}


    /**
     * Later calls replace the stored Application; nothing guards against a second injection.
     */
    public static void Injection(Application app) {
        AppBridge.app = app;
    }


    public static Application App() {
        return app;
    }

    public static Context AppContext(){
        return app.getApplicationContext();
    }

    public static Resources AppResources(){
        return app.getResources();
    }

    @SuppressWarnings("unchecked")
    public static <T> T AppSystemService(String name){
        // The cast is unchecked: asking for a service name with the wrong target type fails with
        // ClassCastException at the caller's assignment.
        return (T) app.getSystemService(name);
    }


    /**
     * 注册本地通知(LocalBroadcastReceiver),返回实例以便注销
     */
    public static BroadcastReceiver registerLocalReceiver(
            BroadcastReceiver broadcastReceiver,
            IntentFilter intentFilter) {
        AppBridge.AppLocalBroadcastManager().registerReceiver(broadcastReceiver, intentFilter);
        // The same receiver is returned so the caller can keep it and pass it to
        // unregisterLocalReceiver.
        return broadcastReceiver;
    }

    /**
     * 注销本地通知(LocalBroadcastReceiver)
     */
    public static void unregisterLocalReceiver(BroadcastReceiver broadcastReceiver) {
        AppBridge.AppLocalBroadcastManager().unregisterReceiver(broadcastReceiver);
    }

    /**
     * 发送本地通知(LocalBroadcast)
     */
    public static boolean sendLocalBroadcast(Intent intent) {
        // Returns whether any registered receiver matched the intent; delivery itself happens
        // later.
        return AppLocalBroadcastManager().sendBroadcast(intent);
    }

    /**
     * 发送本地通知(LocalBroadcast)(同步)
     */
    public static void sendLocalBroadcastSync(Intent intent) {
        // Matching receivers are dispatched before this call returns, on the calling thread.
        AppLocalBroadcastManager().sendBroadcastSync(intent);
    }

    /**
     * 本地通知管理器
     */
    public static LocalBroadcastManager AppLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(AppBridge.app);
    }

    /**
     * 注册登录跳转的Intent
     */
    public static void registerLoginIntent(Intent loginIntent) {
        AppBridge.loginIntent = loginIntent;
    }

    /**
     * 获取登录跳转的Intent,不管什么时候使用，总之复制一份
     */
    public static Intent LoginIntent() {
        // The copy constructor lets callers add extras or flags without changing the registered
        // Intent.
        return new Intent(AppBridge.loginIntent);
    }


    /**
     * 注册apiHost
     */
    public static void registerApiHost(String apiHost) {
        AppBridge.apiHost = apiHost;
    }

    /**
     * 获取ApiHost
     */
    public static String ApiHost(){
        return AppBridge.apiHost;
    }


}
