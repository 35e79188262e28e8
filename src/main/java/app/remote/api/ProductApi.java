/*
 * Declares Retrofit POST endpoints for product series, item lists, item detail, item history
 * filtering and item image updates. Each sends its request object as the body and returns an
 * RxJava Observable of the typed response. Retrofit sends the paths exactly as written, so the
 * mixed Product and PRODUCT prefixes stay as declared.
 */
package app.remote.api;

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

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;
public interface ProductApi {

    @POST("Product/ItemListByItemCheck")
    Observable<HistoryFilterResponse> filterItemHistory(@Body HistoryFilterRequest request);

    /**
     * SeriesListP and SeriesList are separate paths with separate request and response types, so
     * getSeriesList and getProductSeriesList cannot be swapped.
     */
    @POST("PRODUCT/SeriesListP")
    Observable<SeriesListResponse> getSeriesList(@Body SeriesListRequest request);

    /**
     * The only call here that returns BaseResponse, so the image update yields no item data.
     */
    @POST("Product/UpdateItemImg")
    Observable<BaseResponse> updateItemImg(@Body UploadProductImgRequest request);

    @POST("PRODUCT/SeriesList")
    Observable<ProductSeriesListResponse> getProductSeriesList(@Body ProductSeriesRequest request);

    @POST("PRODUCT/ItemDetail")
    Observable<ProductDetailResponse> getItemDetail(@Body ItemDetailRequest request);

    @POST("PRODUCT/ItemList")
    Observable<SeriesProductListResponse> getSeriesProductList(@Body SeriesProductListRequest request);
}
