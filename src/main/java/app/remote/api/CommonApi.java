/*
 * Declares four Retrofit POST endpoints under Common/, each sending its request object as the body
 * and returning an RxJava Observable of the typed response. The QR code and gold price calls take
 * the plain BaseRequest, while the QR code info and home ad list calls take their own request
 * types.
 */
package app.remote.api;

import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.func.GoldPriceResponse;
import com.talvonia.shop_tablet.pojo.func.HomeAdListRequest;
import com.talvonia.shop_tablet.pojo.func.HomeAdListResponse;
import com.talvonia.shop_tablet.pojo.func.QRCodeInfoRequest;
import com.talvonia.shop_tablet.pojo.func.QRCodeInfoResp;
import com.talvonia.shop_tablet.pojo.func.QrcodeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;
public interface CommonApi {

    @POST("Common/CreateWxQrCode")
    Observable<QrcodeResponse> createWxQrCode(@Body BaseRequest request);

    @POST("Common/GoldPriceList")
    Observable<GoldPriceResponse> getGoldPriceList(@Body BaseRequest request);

    @POST("Common/GetQrCodeInf")
    Observable<QRCodeInfoResp> getQrCodeInfo(@Body QRCodeInfoRequest request);

    @POST("Common/AdvListNew")
    Observable<HomeAdListResponse> getHomeAdList(@Body HomeAdListRequest request);
}
