/*
 * Sends login requests through a LoginApi service that the shared ApiClient creates, with 1 as its
 * first argument, when the single instance is built. login converts the caller's request with
 * toSignReq and applies the client's io transformer and then its main transformer.
 */
package app.api;

import com.talvonia.shop_tablet.pojo.func.LoginReq;
import com.talvonia.shop_tablet.pojo.func.LoginResp;

import app.network.ApiClient;
import app.remote.api.LoginApi;

import io.reactivex.Observable;
public class LoginService {
    public LoginApi api = ApiClient.getInstance().createService(1, LoginApi.class);

    public static class SingletonHolder {
        public static final LoginService instance = new LoginService();
    }

    public static LoginService getInstance() {
        return LoginService.SingletonHolder.instance;
    }

    public Observable<LoginResp> login(LoginReq loginReq) {
        return api.login(loginReq.toSignReq())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }
}
