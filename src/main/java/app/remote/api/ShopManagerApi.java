package app.remote.api;

import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.PagerRequest;
import com.talvonia.shop_tablet.pojo.entity.StaffDetail;
import com.talvonia.shop_tablet.pojo.func.MineManagerAddRequest;
import com.talvonia.shop_tablet.pojo.func.MineManagerFeatureResp;
import com.talvonia.shop_tablet.pojo.func.MineManagerResp;
import com.talvonia.shop_tablet.pojo.func.MineStoreInfoResp;
import com.talvonia.shop_tablet.pojo.func.StaffDetailRequest;
import com.talvonia.shop_tablet.pojo.func.UpdateUserA;

import retrofit2.http.Body;
import retrofit2.http.POST;

import w1.l_2;

/**
 * Guide and shop manager calls come in pairs that share request and response types, so the path
 * alone decides which role a call targets.
 */
public interface ShopManagerApi {

    @POST("ShopManager/GetGuideList")
    l_2<MineManagerResp> getShopGuideList(@Body PagerRequest request);

    @POST("ShopManager/GetShopManagerDetail")
    l_2<StaffDetail> getShopManagerDetail(@Body StaffDetailRequest request);

    @POST("ShopManager/GetStoreMsg")
    l_2<MineStoreInfoResp> getStoreInfo(@Body BaseRequest request);

    /**
     * Lives under System/ rather than ShopManager/.
     */
    @POST("System/UpLoadMyImage")
    l_2<BaseResponse> uploadMyImage(@Body UpdateUserA request);

    @POST("ShopManager/GetGuideDetail")
    l_2<StaffDetail> getGuideDetail(@Body StaffDetailRequest request);

    @POST("ShopManager/AddGuide")
    l_2<BaseResponse> addGuide(@Body MineManagerAddRequest request);

    @POST("ShopManager/AddShopManager")
    l_2<BaseResponse> addShopManager(@Body MineManagerAddRequest request);

    @POST("ShopManager/GetShopManagerList")
    l_2<MineManagerResp> getShopManagerList(@Body PagerRequest request);

    @POST("ShopManager/GuideFeature")
    l_2<MineManagerFeatureResp> getGuideFeature(@Body BaseRequest request);

    @POST("ShopManager/ShopManagerFeature")
    l_2<MineManagerFeatureResp> getShopManagerFeature(@Body BaseRequest request);
}
