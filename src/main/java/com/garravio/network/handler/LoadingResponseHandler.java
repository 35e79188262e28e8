/*
 * Handler that shows a loading dialog while a request runs and hides it when the request ends.
 * Errors fall through to DefaultResponseHandler, and a subclass overrides onNormal for results.
 */
package com.garravio.network.handler;

import com.garravio.ui.IProgressDialog;
import com.talvonia.shop_tablet.pojo.BaseResponse;

import org.jetbrains.annotations.NotNull;

/**
 * 加载请求响应完成
 *
 */

public class LoadingResponseHandler<Result extends BaseResponse>
        extends DefaultResponseHandler<Result> {


    private final IProgressDialog dialog;

    public LoadingResponseHandler(@NotNull IProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        // The caller's onStart/onFinish pairing decides whether the dialog is ever dismissed.
        dialog.showLoading();
    }

    @Override
    public void onFinish() {
        dialog.dismissLoading();
    }
}
