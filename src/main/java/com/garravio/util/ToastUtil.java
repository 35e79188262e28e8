/*
 * Shows toasts from any thread by posting to one Handler, and reuses a single Toast instance for
 * every message. The first message creates the Toast; later ones replace its text and duration and
 * show it again.
 */
package com.garravio.util;

import android.os.Handler;
import android.widget.Toast;

/**
 *
 * 全局的ToastUtil
 *
 */

public class ToastUtil {

    private ToastUtil() {
    }

    /**
     * Created when the class is first loaded, so it binds to that thread's Looper, and that thread
     * must have one.
     */
    private static final Handler HANDLER = new Handler();

    private static Toast toast = null;

    public static void initShow(CharSequence msg, int len) {
        toast = Toast.makeText(AppBridge.AppContext(), msg, len);
        toast.show();
    }

    public static void showMessage(CharSequence msg) {
        showMessage(msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(final int resId) {
        showMessage(resId,Toast.LENGTH_SHORT);
    }

    /**
     * The Toast is only created or touched inside the posted Runnable, on the Handler's thread.
     */
    public static void showMessage(final CharSequence msg, final int len) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (null == toast) {
                    initShow(msg, len);
                } else {
                    // Reusing the instance means a new message replaces the one on screen instead
                    // of queuing behind it.
                    toast.setText(msg);
                    toast.setDuration(len);
                    toast.show();
                }
            }
        });
    }

    public static void showMessage(int resId,int len){
        // The string is resolved on the calling thread before posting.
        String message = AppBridge.AppResources().getString(resId);
        showMessage(message,len);
    }

    public static void cancelMessage() {
    }

}
