/*
 * Declares Retrofit POST endpoints for members, shopping carts, orders, deposits, services,
 * exchanges, gathering, coupons and dictionary lookups. Each method sends its request object as
 * the body and returns an RxJava Observable of the declared response type. Calls that carry no
 * typed payload back return BaseResponse. Most paths are under Guide/, but the dictionary and
 * advanced filter lookups post to Common/. Several paths are shared by two or three methods, and
 * in those cases only the request and response types tell the calls apart.
 */
package app.remote.api;

import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.IntegralRequest;
import com.talvonia.shop_tablet.pojo.entity.IntegralResponse;
import com.talvonia.shop_tablet.pojo.entity.MemberDetailResp;
import com.talvonia.shop_tablet.pojo.func.CancelServiceRequest;
import com.talvonia.shop_tablet.pojo.func.CondFilterRequest;
import com.talvonia.shop_tablet.pojo.func.ConditionFilterResp;
import com.talvonia.shop_tablet.pojo.func.ConfirmDeliveryRequest;
import com.talvonia.shop_tablet.pojo.func.CouponSearchRequest;
import com.talvonia.shop_tablet.pojo.func.CouponSearchResponse;
import com.talvonia.shop_tablet.pojo.func.DepositCancelRequest;
import com.talvonia.shop_tablet.pojo.func.DepositDetailRequest;
import com.talvonia.shop_tablet.pojo.func.DepositDetailResp;
import com.talvonia.shop_tablet.pojo.func.DepositEditQualityRequest;
import com.talvonia.shop_tablet.pojo.func.DepositEditQualityResp;
import com.talvonia.shop_tablet.pojo.func.DepositEditStoneRequest;
import com.talvonia.shop_tablet.pojo.func.DepositEditStoneResp;
import com.talvonia.shop_tablet.pojo.func.DepositEditStyleRequest;
import com.talvonia.shop_tablet.pojo.func.DepositEditStyleResp;
import com.talvonia.shop_tablet.pojo.func.DepositListRequest;
import com.talvonia.shop_tablet.pojo.func.DepositListResp;
import com.talvonia.shop_tablet.pojo.func.DepositSubmitRequest;
import com.talvonia.shop_tablet.pojo.func.DepositSubmitResp;
import com.talvonia.shop_tablet.pojo.func.EditPriceDetailRequest;
import com.talvonia.shop_tablet.pojo.func.EditShopCartRequest;
import com.talvonia.shop_tablet.pojo.func.EditShopCartsRequest;
import com.talvonia.shop_tablet.pojo.func.FeeDetailRequest;
import com.talvonia.shop_tablet.pojo.func.FeeDetailResp;
import com.talvonia.shop_tablet.pojo.func.FeeSubmitRequest;
import com.talvonia.shop_tablet.pojo.func.FinenessListResponse;
import com.talvonia.shop_tablet.pojo.func.MemberAppendRequest;
import com.talvonia.shop_tablet.pojo.func.MemberDepositRequest;
import com.talvonia.shop_tablet.pojo.func.MemberDepositResponse;
import com.talvonia.shop_tablet.pojo.func.MemberDetailRequest;
import com.talvonia.shop_tablet.pojo.func.MemberEditFeatureResp;
import com.talvonia.shop_tablet.pojo.func.MemberEditGuideRequest;
import com.talvonia.shop_tablet.pojo.func.MemberEditGuideResp;
import com.talvonia.shop_tablet.pojo.func.MemberEditLevelRequest;
import com.talvonia.shop_tablet.pojo.func.MemberEditLevelResp;
import com.talvonia.shop_tablet.pojo.func.MemberEditRequest;
import com.talvonia.shop_tablet.pojo.func.MemberEditResp;
import com.talvonia.shop_tablet.pojo.func.MemberListRequest;
import com.talvonia.shop_tablet.pojo.func.MemberListResp;
import com.talvonia.shop_tablet.pojo.func.MemberToBillsResquest;
import com.talvonia.shop_tablet.pojo.func.MemberTransDetailListResponse;
import com.talvonia.shop_tablet.pojo.func.MemberTransListRequest;
import com.talvonia.shop_tablet.pojo.func.OrderCancelRequest;
import com.talvonia.shop_tablet.pojo.func.OrderDetailRequest;
import com.talvonia.shop_tablet.pojo.func.OrderDetailResponse;
import com.talvonia.shop_tablet.pojo.func.OrderListRequest;
import com.talvonia.shop_tablet.pojo.func.OrderListResponse;
import com.talvonia.shop_tablet.pojo.func.RateListResponse;
import com.talvonia.shop_tablet.pojo.func.RefundDetailRequest;
import com.talvonia.shop_tablet.pojo.func.RefundDetailResponse;
import com.talvonia.shop_tablet.pojo.func.RefundListRequest;
import com.talvonia.shop_tablet.pojo.func.RefundListResponse;
import com.talvonia.shop_tablet.pojo.func.ServiceDetailRequest;
import com.talvonia.shop_tablet.pojo.func.ServiceDetailResponse;
import com.talvonia.shop_tablet.pojo.func.ServiceListRequest;
import com.talvonia.shop_tablet.pojo.func.ServiceListResponse;
import com.talvonia.shop_tablet.pojo.func.ShopCartBuyingRequest;
import com.talvonia.shop_tablet.pojo.func.ShopCartBuyingResponse;
import com.talvonia.shop_tablet.pojo.func.ShopPriceDetailRequest;
import com.talvonia.shop_tablet.pojo.func.ShopPriceDetailResponse;
import com.talvonia.shop_tablet.pojo.func.ShoppingCartListRequest;
import com.talvonia.shop_tablet.pojo.func.ShoppingCartListResponse;
import com.talvonia.shop_tablet.pojo.func.SubOrderResponse;
import com.talvonia.shop_tablet.pojo.func.SubRefundRequest;
import com.talvonia.shop_tablet.pojo.func.SubServiceRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;
public interface GuideApi {

    @POST("Guide/CouponFindByCode")
    Observable<CouponSearchResponse> findCouponByCode(@Body CouponSearchRequest request);

    /**
     * Returns FinenessListResponse, the same type as getFinenessList, and like it takes the plain
     * BaseRequest, so both lists parse into one shape.
     */
    @POST("Guide/GetBidPriceTypetList")
    Observable<FinenessListResponse> getBidPriceTypeList(@Body BaseRequest request);

    /**
     * Uses the same path as appendMember. The two differ only in request type (MemberEditRequest
     * here, MemberAppendRequest there), and both parse the reply as MemberEditResp.
     */
    @POST("Guide/EditMember")
    Observable<MemberEditResp> editMember(@Body MemberEditRequest request);

    /**
     * One of three methods on Common/GetDictList, along with getLevelDictList and
     * getStoneDictList. The request body is all that separates them on the wire, and each declares
     * its own response type for parsing the reply.
     */
    @POST("Common/GetDictList")
    Observable<DepositEditQualityResp> getQualityDictList(@Body DepositEditQualityRequest request);

    /**
     * Returns only BaseResponse, so no delivery data comes back.
     */
    @POST("Guide/ConfirmDelivery")
    Observable<BaseResponse> confirmDelivery(@Body ConfirmDeliveryRequest request);

    /**
     * The read side of gathering. submitGathering posts a FeeSubmitRequest to Guide/Gathering and
     * gets only BaseResponse back.
     */
    @POST("Guide/GatheringDetail")
    Observable<FeeDetailResp> getGatheringDetail(@Body FeeDetailRequest request);

    /**
     * Shares Guide/CancelDocumentNewOne with cancelOrder. DepositCancelRequest here and
     * OrderCancelRequest there are the only difference between the calls.
     */
    @POST("Guide/CancelDocumentNewOne")
    Observable<BaseResponse> cancelDocument(@Body DepositCancelRequest request);

    @POST("Guide/GuideList")
    Observable<MemberEditGuideResp> getGuideList(@Body MemberEditGuideRequest request);

    /**
     * Fetches one exchange's detail. getExchangeList gives the list, and submitExchange posts a
     * SubRefundRequest to Guide/ExchangeNew.
     */
    @POST("Guide/ExchangeDetail")
    Observable<RefundDetailResponse> getExchangeDetail(@Body RefundDetailRequest request);

    /**
     * Posts a ShopCartBuyingRequest and parses the reply as ShopCartBuyingResponse, unlike the
     * cart edit and delete calls, which get only BaseResponse.
     */
    @POST("Guide/ShopCartBuyingNewOne")
    Observable<ShopCartBuyingResponse> shopCartBuying(@Body ShopCartBuyingRequest request);

    @POST("Guide/MemberTransactionDetail")
    Observable<MemberTransDetailListResponse> getMemberTransactionList(@Body MemberTransListRequest request);

    /**
     * This path is Guide/GetDepositList. getDepositList posts to Guide/DepositList with different
     * request and response types, so the two are not interchangeable.
     */
    @POST("Guide/GetDepositList")
    Observable<MemberDepositResponse> getMemberDepositList(@Body MemberDepositRequest request);

    /**
     * Write counterpart of getPriceDetail. It returns only BaseResponse, so fresh price data has
     * to be fetched again through getPriceDetail.
     */
    @POST("Guide/EditPriceDetailNewOne")
    Observable<BaseResponse> editPriceDetail(@Body EditPriceDetailRequest request);

    /**
     * Unlike most write calls here, it parses a typed DepositSubmitResp rather than BaseResponse.
     */
    @POST("Guide/EditDeposit")
    Observable<DepositSubmitResp> editDeposit(@Body DepositSubmitRequest request);

    @POST("Guide/ServiceDetail")
    Observable<ServiceDetailResponse> getServiceDetail(@Body ServiceDetailRequest request);

    @POST("Guide/PriceDetailNewOne")
    Observable<ShopPriceDetailResponse> getPriceDetail(@Body ShopPriceDetailRequest request);

    @POST("Guide/ExchangeList")
    Observable<RefundListResponse> getExchangeList(@Body RefundListRequest request);

    @POST("Guide/FinenessList")
    Observable<FinenessListResponse> getFinenessList(@Body BaseRequest request);

    @POST("Guide/OrderList")
    Observable<OrderListResponse> getOrderList(@Body OrderListRequest request);

    @POST("Guide/OrderDetailNewOne")
    Observable<OrderDetailResponse> getOrderDetail(@Body OrderDetailRequest request);

    /**
     * Parses its reply as MemberDetailResp from the entity package, not from the func package like
     * most responses here.
     */
    @POST("Guide/FindMemberInf")
    Observable<MemberDetailResp> findMemberInfo(@Body MemberDetailRequest request);

    /**
     * Takes EditShopCartsRequest. editShopCart takes EditShopCartRequest and posts to
     * Guide/EditShopCart, and both return only BaseResponse.
     */
    @POST("Guide/EditShopCarts")
    Observable<BaseResponse> editShopCarts(@Body EditShopCartsRequest request);

    /**
     * The style dictionary comes from Guide/GetMIThrtypeList, not from Common/GetDictList like the
     * quality, stone and level dictionaries.
     */
    @POST("Guide/GetMIThrtypeList")
    Observable<DepositEditStyleResp> getStyleDictList(@Body DepositEditStyleRequest request);

    @POST("Guide/DepositDetail")
    Observable<DepositDetailResp> getDepositDetail(@Body DepositDetailRequest request);

    /**
     * Posts to Common/ even though it is declared in this interface, and parses the reply as
     * ConditionFilterResp.
     */
    @POST("Common/AdvancedFilterListNewOne")
    Observable<ConditionFilterResp> getAdvancedFilterList(@Body CondFilterRequest request);

    @POST("Guide/EditMember")
    Observable<MemberEditResp> appendMember(@Body MemberAppendRequest request);

    @POST("Guide/ServiceList")
    Observable<ServiceListResponse> getServiceList(@Body ServiceListRequest request);

    /**
     * Posts a MemberToBillsResquest and returns only BaseResponse.
     */
    @POST("Guide/AddMemberTobills")
    Observable<BaseResponse> addMemberToBills(@Body MemberToBillsResquest request);

    @POST("Guide/GetDepreciationRateList")
    Observable<RateListResponse> getDepreciationRateList(@Body BaseRequest request);

    @POST("Common/GetDictList")
    Observable<MemberEditLevelResp> getLevelDictList(@Body MemberEditLevelRequest request);

    @POST("Guide/MemberListNewTwo")
    Observable<MemberListResp> getMemberList(@Body MemberListRequest request);

    @POST("Guide/FeatureList")
    Observable<MemberEditFeatureResp> getFeatureList(@Body BaseRequest request);

    /**
     * Posts to Guide/DService and parses the reply as SubOrderResponse.
     */
    @POST("Guide/DService")
    Observable<SubOrderResponse> submitSubService(@Body SubServiceRequest request);

    /**
     * Sends only the plain BaseRequest, since no cart-specific request type is declared for the
     * delete.
     */
    @POST("Guide/DeleteShopCart")
    Observable<BaseResponse> deleteShopCart(@Body BaseRequest request);

    /**
     * Posts a CancelServiceRequest to Guide/ServiceDetailCancel and gets only BaseResponse back.
     */
    @POST("Guide/ServiceDetailCancel")
    Observable<BaseResponse> cancelService(@Body CancelServiceRequest request);

    @POST("Common/GetDictList")
    Observable<DepositEditStoneResp> getStoneDictList(@Body DepositEditStoneRequest request);

    @POST("Guide/Gathering")
    Observable<BaseResponse> submitGathering(@Body FeeSubmitRequest request);

    @POST("Guide/ShopCartListNewOne")
    Observable<ShoppingCartListResponse> getShopCartList(@Body ShoppingCartListRequest request);

    @POST("Guide/EditShopCart")
    Observable<BaseResponse> editShopCart(@Body EditShopCartRequest request);

    @POST("Guide/DepositList")
    Observable<DepositListResp> getDepositList(@Body DepositListRequest request);

    @POST("Guide/ExchangeNew")
    Observable<BaseResponse> submitExchange(@Body SubRefundRequest request);

    @POST("Guide/CancelDocumentNewOne")
    Observable<BaseResponse> cancelOrder(@Body OrderCancelRequest request);

    /**
     * Both the request and response types come from the entity package.
     */
    @POST("Guide/IntegralList")
    Observable<IntegralResponse> getIntegralList(@Body IntegralRequest request);
}
