/*
 * Declares the two Retrofit calls of an image upload: getFormParams returns the policy and
 * signature, which uploadImage then sends as named text parts beside the file part in one
 * multipart POST.
 */
package app.remote.api;

import com.talvonia.shop_tablet.pojo.func.GetFormParamsRequest;
import com.talvonia.shop_tablet.pojo.func.GetFormParamsResponse;
import com.talvonia.shop_tablet.pojo.func.UpYunResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import io.reactivex.Observable;
/**
 * Image upload: first the form parameters (policy and signature), then the multipart form with
 * the file.
 */
public interface OriginApi {

    @POST("Common/GetFormParams")
    Observable<GetFormParamsResponse> getFormParams(@Body GetFormParamsRequest request);

    @Multipart
    @POST("Common/UploadImage")
    Observable<UpYunResponse> uploadImage(@Part MultipartBody.Part file,
                                          @Part("policy") RequestBody policy,
                                          @Part("signature") RequestBody signature);
}
