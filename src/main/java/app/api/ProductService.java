/*
 * Wraps six ProductApi requests (item detail, series and product lists, history filtering and
 * product image upload) behind the single INSTANCE. getApi fetches the ProductApi from a static
 * UserScopedLazy seeded in the static block with ProductApiInitializer. Each public method checks
 * its argument, builds or forwards the request, and null-checks the returned Observable. It then
 * passes the Observable through SchedulersExtKt.applySchedulers. No state is kept here besides the
 * delegate and its property reference, so the methods do not depend on one another's call order.
 */
package app.api;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.func.HistoryFilterRequest;
import com.talvonia.shop_tablet.pojo.func.HistoryFilterResponse;
import com.talvonia.shop_tablet.pojo.func.ItemDetailRequest;
import com.talvonia.shop_tablet.pojo.func.ProductDetailResponse;
import com.talvonia.shop_tablet.pojo.func.ProductSeriesListResponse;
import com.talvonia.shop_tablet.pojo.func.ProductSeriesRequest;
import com.talvonia.shop_tablet.pojo.func.SeriesListRequest;
import com.talvonia.shop_tablet.pojo.func.SeriesListResponse;
import com.talvonia.shop_tablet.pojo.func.SeriesProductListRequest;
import com.talvonia.shop_tablet.pojo.func.SeriesProductListResponse;
import com.talvonia.shop_tablet.pojo.func.UploadProductImgRequest;

import app.network.SchedulersExtKt;
import app.network.UserScopedLazy;
import app.remote.api.ProductApi;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import io.reactivex.Observable;
public final class ProductService {
    public static final ProductService INSTANCE = new ProductService();
    public static final UserScopedLazy apiDelegate;
    /**
     * One-element array holding the property reference handed to the delegate's getValue; index 0
     * is the only entry read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    public final ProductApi getApi() {
        UserScopedLazy userScopedLazy = apiDelegate;
        KProperty<Object> kProperty = $$delegatedProperties[0];
        Object value = userScopedLazy.getValue(this, kProperty);
        // Fails at once with an error naming getValue if the delegate yields null, instead of
        // letting the request methods call through a null api.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ProductApi) value;
    }

    public final Observable<ProductDetailResponse> getItemDetail(String itemCode) {
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        // A new ItemDetailRequest is built from the code on each call; only null is rejected
        // above, and an empty code is sent as is.
        Observable<ProductDetailResponse> itemDetail = getApi().getItemDetail(new ItemDetailRequest(itemCode));
        Intrinsics.checkNotNullExpressionValue(itemDetail, "getItemDetail(...)");
        return SchedulersExtKt.applySchedulers(itemDetail);
    }

    public final Observable<SeriesProductListResponse> getSeriesProductList(SeriesProductListRequest req) {
        Intrinsics.checkNotNullParameter(req, "req");
        Observable<SeriesProductListResponse> itemList = getApi().getSeriesProductList(req);
        Intrinsics.checkNotNullExpressionValue(itemList, "getItemList(...)");
        return SchedulersExtKt.applySchedulers(itemList);
    }

    public final Observable<ProductSeriesListResponse> getProductSeriesList(String typeCode, int pageId) {
        // pageId is passed unchanged into the request, with no bounds check in this method.
        Intrinsics.checkNotNullParameter(typeCode, "typeCode");
        // default-argument constructor: mask 4 leaves the third argument at its default
        Observable<ProductSeriesListResponse> seriesList = getApi().getProductSeriesList(new ProductSeriesRequest(typeCode, pageId, 0, 4, null));
        Intrinsics.checkNotNullExpressionValue(seriesList, "getSeriesList(...)");
        return SchedulersExtKt.applySchedulers(seriesList);
    }

    public final Observable<SeriesListResponse> getSeriesList(SeriesListRequest seriesListRequest) {
        Intrinsics.checkNotNullParameter(seriesListRequest, "seriesListRequest");
        // Unlike getProductSeriesList, this forwards a caller-built request instead of assembling
        // one.
        Observable<SeriesListResponse> seriesListP = getApi().getSeriesList(seriesListRequest);
        Intrinsics.checkNotNullExpressionValue(seriesListP, "getSeriesListP(...)");
        return SchedulersExtKt.applySchedulers(seriesListP);
    }

    public final Observable<HistoryFilterResponse> filterHistory(HistoryFilterRequest req) {
        Intrinsics.checkNotNullParameter(req, "req");
        Observable<HistoryFilterResponse> historyFilter = getApi().filterItemHistory(req);
        Intrinsics.checkNotNullExpressionValue(historyFilter, "historyFilter(...)");
        return SchedulersExtKt.applySchedulers(historyFilter);
    }

    public final Observable<BaseResponse> uploadProductImg(UploadProductImgRequest req) {
        Intrinsics.checkNotNullParameter(req, "req");
        // Forwards the caller's request unchanged; the reply is typed only as BaseResponse.
        Observable<BaseResponse> updateItemImg = getApi().updateItemImg(req);
        Intrinsics.checkNotNullExpressionValue(updateItemImg, "updateItemImg(...)");
        return SchedulersExtKt.applySchedulers(updateItemImg);
    }

    static {
        // Runs once at class initialization, after INSTANCE is assigned; getApi relies on the
        // delegate being set before its first call.
        UserScopedLazy userScopedLazy = new UserScopedLazy(ProductApiInitializer.INSTANCE);
        apiDelegate = userScopedLazy;
        $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ProductService.class, "api", "getApi()Lcom/talvonia/shop_tablet/network/api/ProductApi;", 0))};
    }
}
