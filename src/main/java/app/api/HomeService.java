/*
 * Wraps four CommonApi requests (ad list, QR code creation, QR code lookup and gold price list)
 * behind the single INSTANCE. Each method first calls getApi, which reads the CommonApi from a
 * static UserScopedLazy seeded in the static block with HomeApiInitializer. It then issues the
 * request and passes the Observable through SchedulersExtKt.applySchedulers before returning it.
 * The delegate and its property reference are static, so every caller shares the same source of
 * the client.
 */
package app.api;

import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.func.GoldPriceResponse;
import com.talvonia.shop_tablet.pojo.func.HomeAdListRequest;
import com.talvonia.shop_tablet.pojo.func.HomeAdListResponse;
import com.talvonia.shop_tablet.pojo.func.QRCodeInfoRequest;
import com.talvonia.shop_tablet.pojo.func.QRCodeInfoResp;
import com.talvonia.shop_tablet.pojo.func.QrcodeResponse;

import app.network.SchedulersExtKt;
import app.network.UserScopedLazy;
import app.remote.api.CommonApi;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import io.reactivex.Observable;
public final class HomeService {
    public static final HomeService INSTANCE = new HomeService();
    /**
     * Holds the initializer; getApi asks it for the client on every call and this class keeps no
     * copy, so whatever value the delegate returns at that moment is used.
     */
    public static final UserScopedLazy apiDelegate;
    public static final KProperty<Object>[] $$delegatedProperties;

    public final CommonApi getApi() {
        return (CommonApi) apiDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final Observable<HomeAdListResponse> getHomeAdList(HomeAdListRequest request) {
        // Throws before any request is built when request is null; the same guard opens each
        // method here.
        Intrinsics.checkNotNullParameter(request, "request");
        Observable<HomeAdListResponse> shopMobileImgList = getApi().getHomeAdList(request);
        Intrinsics.checkNotNullExpressionValue(shopMobileImgList, "getHomeImg(...)");
        return SchedulersExtKt.applySchedulers(shopMobileImgList);
    }

    public final Observable<QrcodeResponse> getQrcode(BaseRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Observable<QrcodeResponse> qRCode = getApi().createWxQrCode(request);
        Intrinsics.checkNotNullExpressionValue(qRCode, "getQRCode(...)");
        return SchedulersExtKt.applySchedulers(qRCode);
    }

    public final Observable<QRCodeInfoResp> getQrCodeInfo(String qrCode) {
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        // Only the code string is taken from the caller, and it is wrapped in a new
        // QRCodeInfoRequest on each call.
        Observable<QRCodeInfoResp> qRCodeInfo = getApi().getQrCodeInfo(new QRCodeInfoRequest(qrCode));
        Intrinsics.checkNotNullExpressionValue(qRCodeInfo, "getQRCodeInfo(...)");
        return SchedulersExtKt.applySchedulers(qRCodeInfo);
    }

    public final Observable<GoldPriceResponse> getGoldPrice(BaseRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Observable<GoldPriceResponse> goldPriceList = getApi().getGoldPriceList(request);
        Intrinsics.checkNotNullExpressionValue(goldPriceList, "goldPriceList(...)");
        return SchedulersExtKt.applySchedulers(goldPriceList);
    }

    static {
        // Runs once at class initialization, after INSTANCE is assigned, so the delegate exists
        // before any getApi call can reach it.
        UserScopedLazy userScopedLazy = new UserScopedLazy(HomeApiInitializer.INSTANCE);
        apiDelegate = userScopedLazy;
        $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(HomeService.class, "apiSet", "getApiSet()Lcom/talvonia/shop_tablet/network/api/HomeApi;", 0))};
    }
}
