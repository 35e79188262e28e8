/*
 * A scan dialog that slides in from the bottom. It shows loading while the enter transition runs,
 * and onAnimEnd then asks for the camera permission and hides loading. Once the permission is
 * granted, a ScanFragment is placed in scan_layout with this activity as its callback, and
 * decodeCallback receives each decoded barcode. Depending on EXTRA_KEY_SCAN_CLOSE, the code is
 * either returned as the activity result while the dialog closes, or posted on RxBus as a
 * ScanResult while scanning continues. Title and tip text come from intent extras at start and on
 * each new intent.
 */
package com.talvonia.shop_tablet.gui.scan;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talvonia.shop_tablet.BaseActivity;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;

import databinding.ScanDialogBinding;
import app.network.RxBus;
import app.permissions.ActionCallback;
import result.ScanResult;
import scanner.BarcodeResult;
import scanner.ScanFragment;
import app.shared.util.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScanPopActivity extends DialogActivity<ScanDialogBinding> implements ScanFragment.Callback {

    @LayoutRes
    @Override
    public int getLayoutRes() {
        return R.layout.activity_test_scan;
    }

    @Override
    public void initViews() {
        // 切换效果
        getWindow().setEnterTransition(new Slide(Gravity.BOTTOM));
        getWindow().getEnterTransition().addListener(new BaseActivity.TransitionEndListener());
        // 背景处理
        findViewById(com.google.android.material.R.id.content).setBackground(null);
        // 等待入场动画结束后在启动扫描
        showLoading();

        // 取消
        findViewById(R.id.cancelButton).setOnClickListener(v -> {
            // Cancel runs back handling and then finishes with the exit transition; no scan result
            // is set here.
            onBackPressed();
            finishAfterTransition();
        });

        // Absent or empty extras leave the layout's own title and tip text.
        String title = getIntent().getStringExtra("EXTRA_KEY_SCAN_TITLE");
        String tip = getIntent().getStringExtra("EXTRA_KEY_SCAN_TIP");
        if (title != null && title.length() != 0) {
            getDialogBinding().titleText.setText(title);
        }
        if (tip != null && tip.length() != 0) {
            getDialogBinding().tipText.setText(tip);
        }
    }

    /**
     * Read once on first use with a default of true, so the dialog closes on a scan unless the
     * extra is false.
     */
    public final Lazy<Boolean> closeOnScan = LazyKt.lazy(new Function0<Boolean>() {
        @Override
        public Boolean invoke() {
            return getIntent().getBooleanExtra("EXTRA_KEY_SCAN_CLOSE", true);
        }
    });


    public final boolean isCloseOnScan() {
        return (boolean) closeOnScan.getValue();
    }


    @Override
    public void onAnimEnd() {
        super.onAnimEnd();
        // 请求相机权限
        requestCameraPermission();

        hideLoading();
    }

    public ScanFragment scanFragment;

    public final void requestCameraPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, new ActionCallback() {
            @Override
            public void onComplete() {
                // An existing fragment is reused; its arguments and callback are set again before
                // it replaces the contents of scan_layout.
                if (scanFragment == null)
                    scanFragment = new ScanFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_resize", false);
                if (scanFragment != null) scanFragment.setArguments(bundle);
                if (scanFragment != null) scanFragment.setCallback(ScanPopActivity.this);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.scan_layout, scanFragment)
                        .commit();
            }

            @Override
            public void onMessage(String message) {
                // Both denial paths only show this toast, and no scan fragment is added.
                showToast("未授予权限，无法使用 扫一扫 功能");
            }

            @Override
            public void onList(List<String> list) {
                showToast("未授予权限，无法使用 扫一扫 功能");
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // The new intent only updates the texts; closeOnScan keeps reading the original intent.
        String title = intent.getStringExtra("EXTRA_KEY_SCAN_TITLE");
        String tip = intent.getStringExtra("EXTRA_KEY_SCAN_TIP");
        if (title != null && title.length() != 0)
            getDialogBinding().titleText.setText(title);
        if (tip != null && tip.length() != 0)
            getDialogBinding().tipText.setText(tip);
    }

    @NonNull
    @Override
    public ScanDialogBinding generateDialogBinding() {
        ScanDialogBinding s = ScanDialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(s, "inflate(...)");
        return s;
    }

    @Override
    public void decodeCallback(BarcodeResult barcodeResult, Bitmap bitmap, float v) {
        String code = null;
        if (barcodeResult != null) {
            code = barcodeResult.getText();
        }
        // A missing result or missing text shows a toast and returns nothing to the caller.
        if (code == null) {
            showToast("null");
            return;
        }

        if (isCloseOnScan()) {
            // Returns the code under EXTRA_KEY_SCAN_RESULT and finishes; for example, a scan of
            // 6901234 ends the dialog with that string.
            ViewUtils.setResultAndFinish(this, TuplesKt.to("EXTRA_KEY_SCAN_RESULT", code));
        } else {
            // Keeps the dialog open, so each further code is posted to RxBus subscribers.
            RxBus.getInstance().post(new ScanResult(code));
        }
    }

}
