/*
 * Declares Retrofit POST endpoints for store staff, mostly under ShopManager/, arranged as
 * matching guide and shop-manager pairs. The list, detail, add and feature calls share their
 * request and response types within each pair. A store information read and an image upload that
 * posts to System/ complete the set.
 */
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

import io.reactivex.Observable;
public interface ShopManagerApi {

    /**
     * Paged through PagerRequest, like getShopManagerList, and both parse the reply as
     * MineManagerResp.
     */
    @POST("ShopManager/GetGuideList")
    Observable<MineManagerResp> getShopGuideList(@Body PagerRequest request);

    /**
     * Both detail calls take StaffDetailRequest and parse the reply as the StaffDetail entity
     * itself rather than a response type.
     */
    @POST("ShopManager/GetShopManagerDetail")
    Observable<StaffDetail> getShopManagerDetail(@Body StaffDetailRequest request);

    @POST("ShopManager/GetStoreMsg")
    Observable<MineStoreInfoResp> getStoreInfo(@Body BaseRequest request);

    @POST("System/UpLoadMyImage")
    Observable<BaseResponse> uploadMyImage(@Body UpdateUserA request);

    @POST("ShopManager/GetGuideDetail")
    Observable<StaffDetail> getGuideDetail(@Body StaffDetailRequest request);

    @POST("ShopManager/AddGuide")
    Observable<BaseResponse> addGuide(@Body MineManagerAddRequest request);

    @POST("ShopManager/AddShopManager")
    Observable<BaseResponse> addShopManager(@Body MineManagerAddRequest request);

    @POST("ShopManager/GetShopManagerList")
    Observable<MineManagerResp> getShopManagerList(@Body PagerRequest request);

    @POST("ShopManager/GuideFeature")
    Observable<MineManagerFeatureResp> getGuideFeature(@Body BaseRequest request);

    @POST("ShopManager/ShopManagerFeature")
    Observable<MineManagerFeatureResp> getShopManagerFeature(@Body BaseRequest request);
}
