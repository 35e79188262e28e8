package app.remote.api;

import com.talvonia.shop_tablet.pojo.func.LoginResp;
import com.talvonia.shop_tablet.pojo.func.LoginSignReq;

import retrofit2.http.Body;
import retrofit2.http.POST;

import w1.l_2;

public interface LoginApi {

    /**
     * This path carries more leading segments than the other services' paths.
     */
    @POST("rb_common/api/System/Login")
    l_2<LoginResp> login(@Body LoginSignReq request);
}
