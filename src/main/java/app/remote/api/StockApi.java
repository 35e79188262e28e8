/*
 * Declares the stock endpoints as Retrofit calls under the Stock/ path. Each method posts its
 * request object as the body through the converter and returns a cold Observable, so nothing is
 * sent until it is subscribed, and each subscription sends again. The path, not the method name,
 * picks the endpoint, and several names differ from their paths. Calls returning plain
 * BaseResponse carry only a result status, which ComputationScheduler turns into a ServerException
 * when its ResultInt is not 0.
 */
package app.remote.api;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.func.ArrivalEnsureRequest;
import com.talvonia.shop_tablet.pojo.func.ArrivalRequest;
import com.talvonia.shop_tablet.pojo.func.BatchOGListResponse;
import com.talvonia.shop_tablet.pojo.func.BatchOGRequest;
import com.talvonia.shop_tablet.pojo.func.CheckInCancelRequest;
import com.talvonia.shop_tablet.pojo.func.CheckInHeaderRequest;
import com.talvonia.shop_tablet.pojo.func.CheckInHeaderResponse;
import com.talvonia.shop_tablet.pojo.func.CheckVouchDetailRequest;
import com.talvonia.shop_tablet.pojo.func.CheckVouchDetailResponse;
import com.talvonia.shop_tablet.pojo.func.CheckVouchListRequest;
import com.talvonia.shop_tablet.pojo.func.CheckVouchListResponse;
import com.talvonia.shop_tablet.pojo.func.CondFilterRequest;
import com.talvonia.shop_tablet.pojo.func.ConfirmCheckVouchRequest;
import com.talvonia.shop_tablet.pojo.func.CounterDetailRequest;
import com.talvonia.shop_tablet.pojo.func.CounterDetailResponse;
import com.talvonia.shop_tablet.pojo.func.DCountListRequest;
import com.talvonia.shop_tablet.pojo.func.DCountListResponse;
import com.talvonia.shop_tablet.pojo.func.DTransDetailRequest;
import com.talvonia.shop_tablet.pojo.func.DTransDetailResponse;
import com.talvonia.shop_tablet.pojo.func.DTransListRequest;
import com.talvonia.shop_tablet.pojo.func.DTransListResponse;
import com.talvonia.shop_tablet.pojo.func.DelCheckVouchRequest;
import com.talvonia.shop_tablet.pojo.func.DeliverDetailRequest;
import com.talvonia.shop_tablet.pojo.func.DeliverDetailResponse;
import com.talvonia.shop_tablet.pojo.func.DeliverListRequest;
import com.talvonia.shop_tablet.pojo.func.DeliveryListResponse;
import com.talvonia.shop_tablet.pojo.func.FilterConditionFIlterResponse;
import com.talvonia.shop_tablet.pojo.func.NewCheckVouchRequest;
import com.talvonia.shop_tablet.pojo.func.NewCheckVouchResponse;
import com.talvonia.shop_tablet.pojo.func.OldGoldCancelRequest;
import com.talvonia.shop_tablet.pojo.func.OldGoldDetailRequest;
import com.talvonia.shop_tablet.pojo.func.OldGoldDetailResponse;
import com.talvonia.shop_tablet.pojo.func.OldGoldListRequest;
import com.talvonia.shop_tablet.pojo.func.OldGoldResponse;
import com.talvonia.shop_tablet.pojo.func.PItemListRequest;
import com.talvonia.shop_tablet.pojo.func.PItemListResponse;
import com.talvonia.shop_tablet.pojo.func.PrintOptionRequest;
import com.talvonia.shop_tablet.pojo.func.PrintOptionResponse;
import com.talvonia.shop_tablet.pojo.func.PrintUrlRequest;
import com.talvonia.shop_tablet.pojo.func.PrintUrlResponse;
import com.talvonia.shop_tablet.pojo.func.ProductUpDownRequest;
import com.talvonia.shop_tablet.pojo.func.StoreItemListRequest;
import com.talvonia.shop_tablet.pojo.func.StoreItemListResponse;
import com.talvonia.shop_tablet.pojo.func.StoreListRequest;
import com.talvonia.shop_tablet.pojo.func.StoreListResponse;
import com.talvonia.shop_tablet.pojo.func.SubMaterialRequest;
import com.talvonia.shop_tablet.pojo.func.SubTransferRequest;
import com.talvonia.shop_tablet.pojo.func.SubmitBatchOGRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;
/**
 * Stock calls: stores, stock items, counter display, transfers and arrivals, stock-take, old-gold
 * documents and printing, all under the Stock/ prefix. Both arrivalEnsure overloads post to the
 * same path.
 */
public interface StockApi {

    /**
     * Store, store-item and PItem lists are three separate paths, each with its own request and
     * response pair.
     */
    @POST("Stock/StoreList")
    Observable<StoreListResponse> getStoreList(@Body StoreListRequest request);

    @POST("Stock/StoreItemList")
    Observable<StoreItemListResponse> getStoreItemList(@Body StoreItemListRequest request);

    @POST("Stock/PItemList")
    Observable<PItemListResponse> getPItemList(@Body PItemListRequest request);

    /**
     * Takes a CondFilterRequest; the request and response type names use different wording from
     * the path, so search by path when tracing the server side.
     */
    @POST("Stock/FilterConditionOld")
    Observable<FilterConditionFIlterResponse> getFilterConditionOld(@Body CondFilterRequest request);

    /**
     * getDCountList posts to DCountList; like the other list calls it returns a typed response
     * rather than BaseResponse.
     */
    @POST("Stock/DCountList")
    Observable<DCountListResponse> getDCountList(@Body DCountListRequest request);

    /**
     * Posts to CounterDetail although the method is named getCounter.
     */
    @POST("Stock/CounterDetail")
    Observable<CounterDetailResponse> getCounter(@Body CounterDetailRequest request);

    /**
     * Returns only the result status; a ResultInt other than 0 fails the call once it is run
     * through ComputationScheduler.
     */
    @POST("Stock/ProductUpDown")
    Observable<BaseResponse> productUpDown(@Body ProductUpDownRequest request);

    @POST("Stock/DTransList")
    Observable<DTransListResponse> getDTransList(@Body DTransListRequest request);

    /**
     * Named getTransDetail but posts to DTransDetail, the detail counterpart of getDTransList.
     */
    @POST("Stock/DTransDetail")
    Observable<DTransDetailResponse> getTransDetail(@Body DTransDetailRequest request);

    /**
     * Takes a SubTransferRequest, not a deliver request type; the body class decides which fields
     * are sent.
     */
    @POST("Stock/AddDeliver")
    Observable<BaseResponse> addDeliver(@Body SubTransferRequest request);

    @POST("Stock/DeliverList")
    Observable<DeliveryListResponse> getDeliverList(@Body DeliverListRequest request);

    @POST("Stock/DeliverDetail")
    Observable<DeliverDetailResponse> getDeliverDetail(@Body DeliverDetailRequest request);

    /**
     * Both overloads post to ArrivalEnsure. Java picks one by the argument's static type at
     * compile time, so the body's fields depend on which request class the caller built.
     */
    @POST("Stock/ArrivalEnsure")
    Observable<BaseResponse> arrivalEnsure(@Body ArrivalEnsureRequest request);

    @POST("Stock/ArrivalEnsure")
    Observable<BaseResponse> arrivalEnsure(@Body ArrivalRequest request);

    @POST("Stock/CheckVouchList")
    Observable<CheckVouchListResponse> getCheckVouchList(@Body CheckVouchListRequest request);

    /**
     * Named newCheckInOld but posts to NewCheckVouch, and it returns NewCheckVouchResponse, unlike
     * the status-only calls around it.
     */
    @POST("Stock/NewCheckVouch")
    Observable<NewCheckVouchResponse> newCheckInOld(@Body NewCheckVouchRequest request);

    @POST("Stock/CheckVouchHeader")
    Observable<CheckInHeaderResponse> getCheckVouchHeader(@Body CheckInHeaderRequest request);

    @POST("Stock/CheckVouchDetail")
    Observable<CheckVouchDetailResponse> getCheckVouchDetail(@Body CheckVouchDetailRequest request);

    @POST("Stock/DelCheckVouch")
    Observable<BaseResponse> delCheckVouch(@Body DelCheckVouchRequest request);

    /**
     * Named confirmCheckVouchDetail yet posts to ConfirmCheckVouch, with a status-only response.
     */
    @POST("Stock/ConfirmCheckVouch")
    Observable<BaseResponse> confirmCheckVouchDetail(@Body ConfirmCheckVouchRequest request);

    /**
     * cancelCheckIn posts to CancelCheckVouch; delete, confirm and cancel of a check vouch are
     * three separate paths.
     */
    @POST("Stock/CancelCheckVouch")
    Observable<BaseResponse> cancelCheckIn(@Body CheckInCancelRequest request);

    /**
     * The old-gold methods post to OldMaterial paths, so the method names and the paths use
     * different words.
     */
    @POST("Stock/OldMaterialList")
    Observable<OldGoldResponse> getOldGoldList(@Body OldGoldListRequest request);

    @POST("Stock/OldMaterialDetail")
    Observable<OldGoldDetailResponse> oldGoldDetail(@Body OldGoldDetailRequest request);

    @POST("Stock/SubOldMaterial")
    Observable<BaseResponse> submitOldGold(@Body SubMaterialRequest request);

    @POST("Stock/CancelOldMaterial")
    Observable<BaseResponse> oldGoldCancel(@Body OldGoldCancelRequest request);

    /**
     * Batch list and batch submit use their own paths and request types, separate from the
     * single-document SubOldMaterial.
     */
    @POST("Stock/OldMaterialBatchList")
    Observable<BatchOGListResponse> ogBatchList(@Body BatchOGRequest request);

    @POST("Stock/SubOldMaterialBatch")
    Observable<BaseResponse> submitOGBatch(@Body SubmitBatchOGRequest request);

    /**
     * Printing uses two paths, PrintOption and PrintUrl, each with its own request and response
     * type.
     */
    @POST("Stock/PrintOption")
    Observable<PrintOptionResponse> getPrintOption(@Body PrintOptionRequest request);

    @POST("Stock/PrintUrl")
    Observable<PrintUrlResponse> getPrintUrl(@Body PrintUrlRequest request);
}
