/*
 * Declares the login POST, which sends a LoginSignReq body and emits a LoginResp, under its own
 * rb_common/api path prefix.
 */
package app.remote.api;

import com.talvonia.shop_tablet.pojo.func.LoginResp;
import com.talvonia.shop_tablet.pojo.func.LoginSignReq;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;
public interface LoginApi {

    @POST("rb_common/api/System/Login")
    Observable<LoginResp> login(@Body LoginSignReq request);
}
