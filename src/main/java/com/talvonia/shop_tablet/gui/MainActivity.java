/*
 * Main screen activity. It inflates the main layout binding, has Butter Knife fill img, and, once
 * the UI thread first goes idle, logs and toasts the image's measured size. While setting up views
 * it requests storage and fine location permissions and only logs the results, except that the
 * case reported through onList also opens a permission dialog.
 */
package com.talvonia.shop_tablet.gui;

import android.Manifest;
import android.os.MessageQueue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.talvonia.shop_tablet.BaseActivity;
import com.talvonia.shop_tablet.R;

import java.util.List;

import app.permissions.ActionCallback;
import app.permissions.PermissionHelper;

import app.ui.binding.MainBinding;

import app.shared.util.AppLog;

/**
 * 主页面
 */
public final class MainActivity extends BaseActivity<MainBinding> {

    /**
     * Public because the generated binding class assigns it directly.
     */
    @BindView(R.id.img)
    public ImageView img;

    public final ImageView getImg() {
        return img;
    }

    public final void setImg(ImageView img) {
        this.img = img;
    }

    @Override
    public boolean shouldSubscribeErrors() {
        return true;
    }

    @Override
    public MainBinding generateBinding() {
        return MainBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main;
    }

    @Override
    public MessageQueue.IdleHandler createIdleHandler() {
        // Returning false removes the handler after one run, so the size toast appears only once.
        return () -> {
            AppLog.debug("MainActivity render Finish");
            showToast("width:" + getImg().getWidth() + " , height :" + getImg().getHeight());
            return false;
        };
    }

    @Override
    public void initViews() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                new ActionCallback() {
                    @Override
                    public void onComplete() {
                        AppLog.debug("onSuccess");
                    }

                    @Override
                    public void onList(List<String> list) {
                        AppLog.debug("onDeniedNeverAsk permission =" + list);
                        // The listener passed to the dialog only writes a log line.
                        PermissionHelper.showPermissionDialog(MainActivity.this
                                , "测试"
                                , (dialog, which) -> AppLog.debug("取消设置"));
                    }

                    @Override
                    public void onMessage(String s) {
                        AppLog.debug("onDenied permission =" + s);
                    }

                    @Override
                    public void onWarning(String s) {
                        // The base callback's handling runs first, then the message is logged.
                        super.onWarning(s);
                        AppLog.debug("onSuccessPart permission =" + s);
                    }
                });
    }

    public final void onClick(@NonNull View v) {
    }
}
