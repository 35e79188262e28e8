/*
 * Gathers the app's stock, check-in, transfer, delivery, product-list and old-gold requests behind
 * one shared instance. Two static UserScopedLazy delegates hold the services: stockApiLazy, built
 * from StockApiProvider, backs getApi, and oldGoldApiLazy, built from OldGoldApiProvider, backs
 * getApi_new. Each public method resolves one of them, calls a single endpoint and returns that
 * Observable after SchedulersExtKt.applySchedulers. Only newOldGold2 goes through getApi_new.
 * delCheckVouch2 and oldGoldCancel2 build their request objects from plain strings instead of
 * taking them ready-made.
 */
package app.api;

import androidx.annotation.NonNull;

import app.remote.api.OldMaterialApi;
import app.remote.api.StockApi;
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
import com.talvonia.shop_tablet.pojo.func.DelVouch;
import com.talvonia.shop_tablet.pojo.func.DeliverDetailRequest;
import com.talvonia.shop_tablet.pojo.func.DeliverDetailResponse;
import com.talvonia.shop_tablet.pojo.func.DeliverListRequest;
import com.talvonia.shop_tablet.pojo.func.DeliveryListResponse;
import com.talvonia.shop_tablet.pojo.func.FilterConditionFIlterResponse;
import com.talvonia.shop_tablet.pojo.func.MaterialAddSubmitRequest;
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

import app.network.SchedulersExtKt;
import app.network.UserScopedLazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Observable;
import kotlin.reflect.KProperty;

/**
 * Stock/inventory/goods/old-gold related APIs.
 */
public final class StockService {

    /**
     * Single shared instance; the class holds no per-object state, since both delegates are
     * static.
     */
    public static final StockService instance = new StockService();

    /**
     * Delegate for the StockApi that nearly every method here uses; read through getApi with
     * property entry 0.
     */
    public static final UserScopedLazy<StockApi> stockApiLazy =
            new UserScopedLazy<>(StockApiProvider.INSTANCE);
    /**
     * Delegate for the OldMaterialApi, read through getApi_new with property entry 1; newOldGold2
     * is its only user here.
     */
    public static final UserScopedLazy<OldMaterialApi> oldGoldApiLazy =
            new UserScopedLazy<>(OldGoldApiProvider.INSTANCE);

    /**
     * Metadata for the two delegated properties, in the order getApi (index 0) and getApi_new
     * (index 1); swapping the entries would hand each delegate the other property's metadata.
     */
    public static final KProperty<?>[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(StockService.class, "api", "getApi()Lcom/talvonia/shop_tablet/network/api/StockApi;", 0)),
            Reflection.property1(new PropertyReference1Impl(StockService.class, "api_new", "getApi_new()Lcom/talvonia/shop_tablet/network/api/OldGoldApi;", 0))};

    //region 仓库列表
    @NonNull
    public Observable<StoreListResponse> getStoreList2(@NonNull StoreListRequest request) {
        return SchedulersExtKt.applySchedulers(getApi().getStoreList(request));
    }
    //endregion

    //region 旧料收货
    // 走 StockApi
    @NonNull
    public Observable<NewCheckVouchResponse> newCheckInOld2(@NonNull NewCheckVouchRequest request) {
        // Goes through StockApi, unlike newOldGold2 just below, although both sit in the same
        // receiving region.
        return SchedulersExtKt.applySchedulers(getApi().newCheckInOld(request));
    }

    // 走 OldGoldApi
    @NonNull
    public Observable<BaseResponse> newOldGold2(@NonNull MaterialAddSubmitRequest request) {
        // The only call routed through getApi_new, so it uses the OldMaterialApi built with
        // ApiClient argument 4 rather than the StockApi.
        return SchedulersExtKt.applySchedulers(getApi_new().cashOldMaterial(request));
    }

    //endregion

    //region 旧料详情
    @NonNull
    public Observable<OldGoldDetailResponse> getOldGoldDetail(@NonNull OldGoldDetailRequest request) {
        // Old-gold detail is fetched from StockApi, not from the OldMaterialApi.
        return SchedulersExtKt.applySchedulers(getApi().oldGoldDetail(request));
    }
    //endregion

    @NonNull
    public Observable<BaseResponse> productUpDown2(@NonNull ProductUpDownRequest request) {
        // Passes the ProductUpDownRequest straight to StockApi.productUpDown and returns its
        // BaseResponse stream.
        return SchedulersExtKt.applySchedulers(getApi().productUpDown(request));
    }

    //region 回收批次
    @NonNull
    public Observable<BaseResponse> submitOgBatch(@NonNull SubmitBatchOGRequest batchOGRequest) {
        // Batch submission and the batch list in getOgBatchList both go to StockApi, using
        // SubmitBatchOGRequest and BatchOGRequest respectively.
        return SchedulersExtKt.applySchedulers(getApi().submitOGBatch(batchOGRequest));
    }

    @NonNull
    public Observable<BaseResponse> submitOldGold2(@NonNull SubMaterialRequest subMaterialRequest) {
        // Maps to StockApi.submitOldGold; its SubMaterialRequest is a different type from the
        // MaterialAddSubmitRequest used by newOldGold2.
        return SchedulersExtKt.applySchedulers(getApi().submitOldGold(subMaterialRequest));
    }

    //endregion

    @NonNull
    public Observable<CheckInHeaderResponse> getCheckVouchHeader2(@NonNull CheckInHeaderRequest request) {
        return SchedulersExtKt.applySchedulers(getApi().getCheckVouchHeader(request));
    }

    @NonNull
    public Observable<CheckVouchListResponse> getCheckVouchList2(@NonNull CheckVouchListRequest request) {
        return SchedulersExtKt.applySchedulers(getApi().getCheckVouchList(request));
    }

    //region 流水详情
    @NonNull
    public Observable<DTransDetailResponse> getTransDetail2(@NonNull DTransDetailRequest request) {
        // Detail and list lookups for DTrans records use distinct request and response pairs,
        // DTransDetail versus DTransList.
        return SchedulersExtKt.applySchedulers(getApi().getTransDetail(request));
    }

    @NonNull
    public Observable<DTransListResponse> getDTransList2(@NonNull DTransListRequest request) {
        return SchedulersExtKt.applySchedulers(getApi().getDTransList(request));
    }
    //endregion

    @NonNull
    public Observable<BaseResponse> delCheckVouch2(@NonNull String docNum, @NonNull String item) {
        // Wraps the single item code in a one-element DelVouch list, so each call sends exactly
        // one entry; for example docNum "A1" and item "7" yield a request holding the list
        // [DelVouch("7")] and document "A1". Kotlin's listOf is called with an array because Java
        // sees it as a vararg.
        DelCheckVouchRequest request = new DelCheckVouchRequest(kotlin.collections.CollectionsKt.listOf(new DelVouch[]{new DelVouch(item)}), docNum);
        return SchedulersExtKt.applySchedulers(getApi().delCheckVouch(request));
    }

    //region 收货详情
    @NonNull
    public Observable<CheckVouchDetailResponse> getCheckVouchDetail2(@NonNull CheckVouchDetailRequest request) {
        // Fetches check-in detail; confirming and deleting that kind of document are the separate
        // confirmCheckVouchDetail2 and delCheckVouch2 calls.
        return SchedulersExtKt.applySchedulers(getApi().getCheckVouchDetail(request));
    }

    @NonNull
    public Observable<BaseResponse> confirmCheckVouchDetail2(@NonNull ConfirmCheckVouchRequest request) {
        return SchedulersExtKt.applySchedulers(getApi().confirmCheckVouchDetail(request));
    }

    //endregion

    @NonNull
    public Observable<BaseResponse> cancelCheckIn2(@NonNull CheckInCancelRequest request) {
        // Cancels a check-in through StockApi.cancelCheckIn; the caller supplies the full
        // CheckInCancelRequest, unlike oldGoldCancel2, which builds its own.
        return SchedulersExtKt.applySchedulers(getApi().cancelCheckIn(request));
    }

    // 第 4 个参数取构造器默认值
    @NonNull
    public Observable<BaseResponse> oldGoldCancel2(@NonNull String code,
                                            @NonNull String guide,
                                            @NonNull String remark) {
        // Java cannot call Kotlin's default-argument constructor, so DocType's default is passed.
        OldGoldCancelRequest request = new OldGoldCancelRequest(code, guide, remark, "OldMaterial");
        // The old-gold cancel goes to StockApi, not to the OldMaterialApi.
        return SchedulersExtKt.applySchedulers(getApi().oldGoldCancel(request));
    }

    //region 交收详情
    @NonNull
    public Observable<DeliverDetailResponse> getDeliverDetail2(@NonNull DeliverDetailRequest request) {
        return SchedulersExtKt.applySchedulers(getApi().getDeliverDetail(request));
    }

    @NonNull
    public Observable<DeliveryListResponse> getDeliverList2(@NonNull DeliverListRequest request) {
        // Same endpoint as fetchDeliverList below; both return the same kind of Observable chain.
        return SchedulersExtKt.applySchedulers(getApi().getDeliverList(request));
    }
    //endregion

    //region 回收批次列表
    @NonNull
    public Observable<BatchOGListResponse> getOgBatchList(@NonNull BatchOGRequest batchOGRequest) {
        return SchedulersExtKt.applySchedulers(getApi().ogBatchList(batchOGRequest));
    }
    //endregion

    @NonNull
    public Observable<BaseResponse> addDeliver2(@NonNull SubTransferRequest request) {
        // Transfer submission maps to StockApi.addDeliver with a SubTransferRequest.
        return SchedulersExtKt.applySchedulers(getApi().addDeliver(request));
    }

    @NonNull
    public Observable<BaseResponse> arrivalEnsure(@NonNull ArrivalEnsureRequest request) {
        // Both this method and confirmArrival reach a StockApi method named arrivalEnsure; Java
        // picks the overload by argument type, here ArrivalEnsureRequest.
        return SchedulersExtKt.applySchedulers(getApi().arrivalEnsure(request));
    }

    @NonNull
    public Observable<BaseResponse> confirmArrival(@NonNull ArrivalRequest request) {
        // Passes an ArrivalRequest, so this resolves to the arrivalEnsure overload for that type,
        // not the one used by the method above.
        return SchedulersExtKt.applySchedulers(getApi().arrivalEnsure(request));
    }

    //region 旧料回收单列表
    @NonNull
    public Observable<OldGoldResponse> getOldGoldList2(@NonNull OldGoldListRequest request) {
        return SchedulersExtKt.applySchedulers(getApi().getOldGoldList(request));
    }

    @NonNull
    public Observable<PrintOptionResponse> getPrintOption2(@NonNull PrintOptionRequest request) {
        // Print options and the print URL are separate StockApi calls with their own request
        // types; nothing here chains one into the other.
        return SchedulersExtKt.applySchedulers(getApi().getPrintOption(request));
    }

    @NonNull
    public Observable<PrintUrlResponse> getPrintUrl2(@NonNull PrintUrlRequest request) {
        return SchedulersExtKt.applySchedulers(getApi().getPrintUrl(request));
    }

    //endregion

    //region 商品列表
    @NonNull
    public Observable<StoreItemListResponse> getStoreItemList2(@NonNull StoreItemListRequest request) {
        return SchedulersExtKt.applySchedulers(getApi().getStoreItemList(request));
    }

    @NonNull
    public Observable<PItemListResponse> getPItemList(@NonNull PItemListRequest request) {
        // Has no 2 suffix, unlike most calls here, but follows the same path of resolve, call,
        // then applySchedulers.
        return SchedulersExtKt.applySchedulers(getApi().getPItemList(request));
    }
    //endregion

    @NonNull
    public Observable<FilterConditionFIlterResponse> getFilterConditionOld2(@NonNull CondFilterRequest request) {
        // Filter conditions come from StockApi.getFilterConditionOld via a CondFilterRequest.
        return SchedulersExtKt.applySchedulers(getApi().getFilterConditionOld(request));
    }

    // region 交收
    @NonNull
    public Observable<DeliveryListResponse> fetchDeliverList(@NonNull DeliverListRequest request) {
        // The body matches getDeliverList2 exactly, so a change made to one is not seen by the
        // other.
        return SchedulersExtKt.applySchedulers(getApi().getDeliverList(request));
    }

    // endregion

    // region 盘点列表
    @NonNull
    public Observable<CounterDetailResponse> getCounterDetail(@NonNull CounterDetailRequest request) {
        // The method name differs from the endpoint: it calls StockApi.getCounter and returns a
        // CounterDetailResponse.
        return SchedulersExtKt.applySchedulers(getApi().getCounter(request));
    }


    //endregion

    //region 流水列表
    @NonNull
    public Observable<DCountListResponse> getDCountList2(@NonNull DCountListRequest request) {
        return SchedulersExtKt.applySchedulers(getApi().getDCountList(request));
    }

    //endregion

    public StockApi getApi() {
        // Asks stockApiLazy on every call, passing this and property entry 0, rather than holding
        // the StockApi in a field.
        return stockApiLazy.getValue(this, $$delegatedProperties[0]);
    }

    public OldMaterialApi getApi_new() {
        // Same pattern, using oldGoldApiLazy and entry 1.
        return oldGoldApiLazy.getValue(this, $$delegatedProperties[1]);
    }
}
