/*
 * Gathers the GuideApi calls for members, orders, refunds, services, deposits, fees, the shopping
 * cart and several dictionary lists. A single instance, obtained from getInstance, holds a public
 * api field created from the shared ApiClient with 2 as its first argument. Each method either
 * forwards a caller-built request or wraps plain arguments, sometimes with fixed values, in a new
 * request object. It then calls the matching GuideApi method and composes the Observable with the
 * client's io transformer followed by its main transformer. Nothing is cached between calls, and
 * reloadApi replaces the service; every method reads the field at call time.
 */
package app.api;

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

import app.network.ApiClient;
import app.remote.api.GuideApi;

import retrofit2.http.Body;

import io.reactivex.Observable;
public class ShopService {
    /**
     * Built when the singleton is first created; reloadApi is the only code here that reassigns
     * it.
     */
    public GuideApi api = ApiClient.getInstance().createService(2, GuideApi.class);

    public static class SingletonHolder {
        /**
         * The JVM initializes this holder on first access, normally through getInstance, so the
         * service and its api field are created lazily, exactly once.
         */
        public static final ShopService instance = new ShopService();
    }

    public static ShopService getInstance() {
        return ShopService.SingletonHolder.instance;
    }

    public Observable<MemberEditLevelResp> getMemberEditLevel() {
        // Takes no arguments; a new no-argument MemberEditLevelRequest is sent on every call.
        return api.getLevelDictList(new MemberEditLevelRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<ConditionFilterResp> filterConditions(CondFilterRequest condFilterRequest) {
        // Methods that take a request object, like this one, pass it through untouched, so the
        // caller is responsible for every field in it.
        return api.getAdvancedFilterList(condFilterRequest)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<OrderDetailResponse> getOrderDetail(String orderId) {
        // Only the id is exposed; it is wrapped in a new OrderDetailRequest, and null or empty ids
        // are not checked in this method.
        return api.getOrderDetail(new OrderDetailRequest(orderId))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<OrderListResponse> getOrderList(OrderListRequest request) {
        return api.getOrderList(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<ShopPriceDetailResponse> getShopPriceDetail(String detailId) {
        // Wraps detailId in a ShopPriceDetailRequest for getPriceDetail; editPriceDetail further
        // down is the call that writes these details.
        return api.getPriceDetail(new ShopPriceDetailRequest(detailId))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<RateListResponse> getRateList() {
        // Takes no arguments; a new no-argument BaseRequest is sent to getDepreciationRateList.
        return api.getDepreciationRateList(new BaseRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<RefundDetailResponse> getRefundDetail(String refundId) {
        // Refund methods here call the GuideApi exchange endpoints: getRefundDetail calls
        // getExchangeDetail, getRefundList calls getExchangeList and submitSubRefund calls
        // submitExchange.
        return api.getExchangeDetail(new RefundDetailRequest(refundId))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<RefundListResponse> getRefundList(RefundListRequest request) {
        return api.getExchangeList(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<ServiceListResponse> getServiceList(ServiceListRequest request) {
        return api.getServiceList(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<ShoppingCartListResponse> getShoppingCartList() {
        // The cart list request is created with no arguments here; cart changes go through
        // editShopCart, editShopCarts and addShopCart.
        return api.getShopCartList(new ShoppingCartListRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<IntegralResponse> getIntegral(IntegralRequest request) {
        return api.getIntegralList(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MemberTransDetailListResponse> getMemberTransDetailList(MemberTransListRequest request) {
        return api.getMemberTransactionList(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<ShopCartBuyingResponse> shopCartBuying(@Body ShopCartBuyingRequest request) {
        return api.shopCartBuying(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public void reloadApi() {
        // Observables returned before this call were created from the previous service and keep
        // using it.
        api = ApiClient.getInstance().createService(2, GuideApi.class);
    }

    public Observable<ServiceDetailResponse> getServiceDetail(String serviceId) {
        return api.getServiceDetail(new ServiceDetailRequest(serviceId))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<DepositSubmitResp> submitDeposit(DepositSubmitRequest request) {
        // submitDeposit sends its request to editDeposit and returns a DepositSubmitResp, not a
        // bare BaseResponse.
        return api.editDeposit(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> submitFee(String shopCode, String parentCode, double totalAmt, double payType97Amt, double payType98Amt, double payType99Amt, double payType02Amt) {
        // The seven arguments are copied positionally into FeeSubmitRequest in the declared order,
        // so swapping two of the double amounts at the call site changes which payment type each
        // amount is sent under. No sum against totalAmt is checked here.
        return api.submitGathering(new FeeSubmitRequest(shopCode, parentCode, totalAmt, payType97Amt, payType98Amt, payType99Amt, payType02Amt))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> submitSubRefund(SubRefundRequest request) {
        return api.submitExchange(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<SubOrderResponse> submitSubService(SubServiceRequest request) {
        // Returns a SubOrderResponse, unlike submitSubRefund, which returns a plain BaseResponse.
        return api.submitSubService(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> bindMemberToBills(String parentCode, String orderCode) {
        // The middle field is always the fixed string "DOrder"; callers choose only parentCode and
        // orderCode.
        return api.addMemberToBills(new MemberToBillsResquest(parentCode, "DOrder", orderCode))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> editShopCarts(EditShopCartsRequest request) {
        // Takes a whole EditShopCartsRequest, unlike addShopCart and editShopCart, which each send
        // a single EditShopCartRequest.
        return api.editShopCarts(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> addShopCart(String productCode) {
        // Fixes the first field at "A" and the last at 1, so addShopCart("X1") sends ("A", "X1",
        // 1); editShopCart lets the caller set those fields.
        return api.editShopCart(new EditShopCartRequest("A", productCode, 1))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MemberEditResp> appendMember(MemberAppendRequest request) {
        // appendMember and editMember both answer with MemberEditResp, but they reach different
        // endpoints with different request types.
        return api.appendMember(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> cancelDeposit(String billCode, String guideCode, double refundAmount, String reason) {
        // Every value, including refundAmount, is passed through as given; nothing here checks
        // that the amount is non-negative.
        return api.cancelDocument(new DepositCancelRequest(billCode, guideCode, refundAmount, reason))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> cancelOrder(String billCode, String guideCode, String reason) {
        // Same shape as cancelDeposit, but the amount slot of OrderCancelRequest is fixed at 0.0,
        // so cancelOrder(b, g, r) sends (b, g, 0.0, r).
        return api.cancelOrder(new OrderCancelRequest(billCode, guideCode, 0.0, reason))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> cancelService(CancelServiceRequest request) {
        return api.cancelService(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> getBaseStatus() {
        // Sends a new no-argument BaseRequest to deleteShopCart and passes back only its
        // BaseResponse.
        return api.deleteShopCart(new BaseRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> confirmDelivery(String orderId) {
        // Only the order id is sent, wrapped in a ConfirmDeliveryRequest.
        return api.confirmDelivery(new ConfirmDeliveryRequest(orderId))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MemberEditResp> editMember(MemberEditRequest request) {
        return api.editMember(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> editPriceDetail(EditPriceDetailRequest request) {
        return api.editPriceDetail(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> editShopCart(EditShopCartRequest request) {
        return api.editShopCart(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<FinenessListResponse> getFinenessList() {
        // getFinenessList and getFinenessListByBase both yield FinenessListResponse but read
        // different endpoints, getBidPriceTypeList here and getFinenessList below, each with a
        // no-argument BaseRequest.
        return api.getBidPriceTypeList(new BaseRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<CouponSearchResponse> searchCoupon(String code) {
        // The code string is wrapped in a CouponSearchRequest; an empty code is not rejected here.
        return api.findCouponByCode(new CouponSearchRequest(code))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<DepositDetailResp> getDepositDetail(String depositId) {
        return api.getDepositDetail(new DepositDetailRequest(depositId))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<DepositListResp> getDepositList(DepositListRequest request) {
        return api.getDepositList(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<DepositEditQualityResp> getDepositQuality() {
        // The three deposit dictionary calls (quality, stone and style) take no arguments and each
        // send a new no-argument request of its own type.
        return api.getQualityDictList(new DepositEditQualityRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<DepositEditStoneResp> getDepositStone() {
        return api.getStoneDictList(new DepositEditStoneRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<DepositEditStyleResp> getDepositStyle() {
        return api.getStyleDictList(new DepositEditStyleRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<FeeDetailResp> getFeeDetail(String docSubg, String docCode) {
        // Both identifiers go into FeeDetailRequest in the order given, docSubg first, so their
        // order at the call site matters.
        return api.getGatheringDetail(new FeeDetailRequest(docSubg, docCode))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<FinenessListResponse> getFinenessListByBase() {
        return api.getFinenessList(new BaseRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MemberDetailResp> getMemberDetail(String memberId) {
        // Member reads use findMemberInfo for one member, getMemberList for lists and
        // getMemberDepositList for deposits.
        return api.findMemberInfo(new MemberDetailRequest(memberId))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MemberListResp> getMemberList(MemberListRequest request) {
        return api.getMemberList(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MemberDepositResponse> getMemberDeposit(String memberId) {
        // Besides memberId, the request always carries the fixed values 1 and 99; callers cannot
        // change them.
        return api.getMemberDepositList(new MemberDepositRequest(memberId, 1, 99))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MemberEditFeatureResp> getMemberEditFeature() {
        // Takes no arguments; a new no-argument BaseRequest is sent to getFeatureList.
        return api.getFeatureList(new BaseRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MemberEditGuideResp> getMemberEditGuide() {
        // Takes no arguments; a new no-argument MemberEditGuideRequest is sent to getGuideList.
        return api.getGuideList(new MemberEditGuideRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }
}
