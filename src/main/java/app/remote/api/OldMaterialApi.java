/*
 * Declares one POST that submits a MaterialAddSubmitRequest to oldmaterial/cashOldMaterial and
 * emits only a BaseResponse.
 */
package app.remote.api;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.func.MaterialAddSubmitRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;
public interface OldMaterialApi {

    @POST("oldmaterial/cashOldMaterial")
    Observable<BaseResponse> cashOldMaterial(@Body MaterialAddSubmitRequest request);
}
