/*
 * Uploads an image through a single OriginApi: getFormParams fetches the policy and signature,
 * then uploadImage packs a Bitmap with them into multipart parts and hands them to
 * uploadMultipart. Both network calls are composed with ApiClient's IO transformer.
 */
package app.api;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.remote.api.OriginApi;
import com.talvonia.shop_tablet.pojo.func.GetFormParamsRequest;
import com.talvonia.shop_tablet.pojo.func.GetFormParamsResponse;
import com.talvonia.shop_tablet.pojo.func.UpYunResponse;

import app.network.ApiClient;
import app.network.BitmapRequestBody;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片上传链路。两步：
 * 1. 向服务端要上传表单参数（policy + signature）。
 * 2. 用 Bitmap 包成 multipart/form-data 上传。
 */
public final class UploadRepository {
    /**
     * Created once when the class initializes, with ApiClient argument 1, and shared by both
     * steps; unlike the stock and settings services, no UserScopedLazy is involved.
     */
    public static final OriginApi originApi =
            ApiClient.getInstance().createService(1, OriginApi.class);

    public static final UploadRepository instance = new UploadRepository();

    /**
     * 第一步：向服务端要上传表单参数。
     *
     * @param type 请求的类型
     * @return {@link GetFormParamsResponse}
     */
    @NonNull
    public Observable<GetFormParamsResponse> getFormParams(@NonNull String type) {
        // The type string is wrapped in a GetFormParamsRequest; threading comes from
        // getIoTransformer rather than SchedulersExtKt.
        return originApi.getFormParams(new GetFormParamsRequest(type))
                .compose(ApiClient.getInstance().getIoTransformer());
    }

    /**
     * 第二步：完成“Bitmap → MultipartBody.Part”包装再调用直传表单接口。
     *
     * @param bitmap      待上传 Bitmap
     * @param policy      由 getFormParams 拿到的 policy
     * @param signature   与 policy 一起返回的 signature
     */
    @NonNull
    public Observable<UpYunResponse> uploadImage(@NonNull Bitmap bitmap,
                                          @NonNull String policy,
                                          @NonNull String signature) {
        // The same multipart/form-data type is used for the file body and both text parts.
        MediaType partType = MediaType.parse("multipart/form-data");
        RequestBody policyPart = RequestBody.create(
                MediaType.parse("multipart/form-data"), policy);
        RequestBody signaturePart = RequestBody.create(
                MediaType.parse("multipart/form-data"), signature);


        BitmapRequestBody fileBody = new BitmapRequestBody(partType, bitmap);
        // The part is named file, and its file name comes from the bitmap's hashCode; for example,
        // hashCode 12345 gives 12345.jpg.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "file", bitmap.hashCode() + ".jpg", fileBody);

        // The parts are passed in file, policy, signature order, matching the parameters of
        // uploadMultipart.
        return uploadMultipart(filePart, policyPart, signaturePart);
    }

    /**
     * 第二步（带构建好的 multipart part）：直传表单接口。
     *
     * @param file      构建好的 MultipartBody.Part（通常由 {@link #uploadImage} 生成）
     * @param policy    policy
     * @param signature signature
     */
    @NonNull
    public Observable<UpYunResponse> uploadMultipart(@NonNull MultipartBody.Part file,
                                              @NonNull RequestBody policy,
                                              @NonNull RequestBody signature) {
        return originApi.uploadImage(file, policy, signature)
                .compose(ApiClient.getInstance().getIoTransformer());
    }
}
