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

import w1.l_2;

/**
 * Calls under the Common/ prefix. GetDictList and AdvancedFilterListNewOne, which share that
 * prefix, are declared in GuideApi.
 */
public interface CommonApi {

    @POST("Common/CreateWxQrCode")
    l_2<QrcodeResponse> createWxQrCode(@Body BaseRequest request);

    @POST("Common/GoldPriceList")
    l_2<GoldPriceResponse> getGoldPriceList(@Body BaseRequest request);

    @POST("Common/GetQrCodeInf")
    l_2<QRCodeInfoResp> getQrCodeInfo(@Body QRCodeInfoRequest request);

    @POST("Common/AdvListNew")
    l_2<HomeAdListResponse> getHomeAdList(@Body HomeAdListRequest request);
}
