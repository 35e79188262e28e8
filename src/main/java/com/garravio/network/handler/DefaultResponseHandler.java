/*
 * Base handler whose lifecycle, success and no-network callbacks do nothing, so callers override
 * the ones they need. Errors are handled by default: one result code triggers a return to login,
 * and every other code shows its message as a toast.
 */
package com.garravio.network.handler;

import com.garravio.util.LoginManager;
import com.garravio.util.ToastUtil;
import com.talvonia.shop_tablet.pojo.BaseResponse;

import org.jetbrains.annotations.NotNull;

/**
 * onNormal实现类，什么都不做，所以要翻写
 *
 */

public class DefaultResponseHandler<Result extends BaseResponse>
        implements AsyncHttpResponseHandler<Result>{


    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onNormal(@NotNull Result res) {
    }

    @Override
    public void onNoNet() {
    }

    @Override
    public void onError(int resCode,String errorInfo) {
        // Code 9999 runs the LoginManager calls logout, save, toLogin in that order and shows no
        // toast.
        if (resCode == 9999){
            LoginManager.INSTANCE.logout();
            LoginManager.INSTANCE.save();
            LoginManager.INSTANCE.toLogin();
        }else {
            ToastUtil.showMessage(errorInfo);
        }
    }
}
