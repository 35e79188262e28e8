package app.remote.api;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.func.MaterialAddSubmitRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import w1.l_2;

/**
 * Path segments here are lowercase and are sent exactly as written.
 */
public interface OldMaterialApi {

    @POST("oldmaterial/cashOldMaterial")
    l_2<BaseResponse> cashOldMaterial(@Body MaterialAddSubmitRequest request);
}
