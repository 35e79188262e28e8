/*
 * Resolves which response class goes with a given request object, so a caller holding a request
 * instance can learn what type the reply should be turned into. A single private table, built
 * once, pairs each known request class with its response class. The lookup goes by the request's
 * exact runtime class and falls back to the base response type when that class is not in the
 * table. Nothing is ever written to the table after it is built, so calls need no set-up and no
 * particular order.
 */
package com.talvonia.entity

import com.talvonia.entity.request.AdListRequest
import com.talvonia.entity.request.AddEditMemberRequest
import com.talvonia.entity.request.AdvancedFilterListRequest
import com.talvonia.entity.request.BaseRequest
import com.talvonia.entity.request.BatchListRequest
import com.talvonia.entity.request.BatchSubShopRequest
import com.talvonia.entity.request.CheckVouchDetailRequest
import com.talvonia.entity.request.CheckVouchHeadRequest
import com.talvonia.entity.request.CheckVouchListRequest
import com.talvonia.entity.request.CreateWxQrCodeRequest
import com.talvonia.entity.request.DeliveryDetailRequest
import com.talvonia.entity.request.DeliveryListIPRequest
import com.talvonia.entity.request.DeliveryListRequest
import com.talvonia.entity.request.DemandDetailRequest
import com.talvonia.entity.request.DemandListRequest
import com.talvonia.entity.request.DemandReqListRequest
import com.talvonia.entity.request.DemandTypeListRequest
import com.talvonia.entity.request.DirectBuyingRequest
import com.talvonia.entity.request.DisplayDetailRequest
import com.talvonia.entity.request.DisplayListRequest
import com.talvonia.entity.request.EarnestMoneyDetailRequest
import com.talvonia.entity.request.EarnestMoneyListRequest
import com.talvonia.entity.request.ExchangeDetailRequest
import com.talvonia.entity.request.ExchangeListRequest
import com.talvonia.entity.request.FeatureListRequest
import com.talvonia.entity.request.FinenessListRequest
import com.talvonia.entity.request.GatheringDetailRequest
import com.talvonia.entity.request.GatheringedDetailRequest
import com.talvonia.entity.request.GetAppVersionRequest
import com.talvonia.entity.request.GetCheckVouchMsgRequest
import com.talvonia.entity.request.GetDictListRequest
import com.talvonia.entity.request.GetDocPrintUrlRequest
import com.talvonia.entity.request.GetFormParamsRequest
import com.talvonia.entity.request.GetItemExchangeOrderRequest
import com.talvonia.entity.request.GetMIThrtypeListRequest
import com.talvonia.entity.request.GetMItypeListRequest
import com.talvonia.entity.request.GetOldMaterialRequest
import com.talvonia.entity.request.GetQrCodeInfRequest
import com.talvonia.entity.request.GetStoreMsgRequest
import com.talvonia.entity.request.GoldPriceListRequest
import com.talvonia.entity.request.GuideFeatureListRequest
import com.talvonia.entity.request.GuideUserListRequest
import com.talvonia.entity.request.IntegralListRequest
import com.talvonia.entity.request.InventoryListRequest
import com.talvonia.entity.request.LabelListRequest
import com.talvonia.entity.request.LoginRequest
import com.talvonia.entity.request.MaterialManagementDetailRequest
import com.talvonia.entity.request.MemberInfRequest
import com.talvonia.entity.request.MemberListRequest
import com.talvonia.entity.request.MemberTransactionRequest
import com.talvonia.entity.request.MessageListRequest
import com.talvonia.entity.request.NewsListRequest
import com.talvonia.entity.request.OldMaterialListRequest
import com.talvonia.entity.request.OrderDetailRequest
import com.talvonia.entity.request.OrderListRequest
import com.talvonia.entity.request.PlatFormItemDetailRequest
import com.talvonia.entity.request.PlatFormItemListRequest
import com.talvonia.entity.request.PlatFormSeriesListRequest
import com.talvonia.entity.request.PriceDetailRequest
import com.talvonia.entity.request.ProductDetailRequest
import com.talvonia.entity.request.ProductListRequest
import com.talvonia.entity.request.ProductSeriesRequest
import com.talvonia.entity.request.PurchasedListRequest
import com.talvonia.entity.request.QrProductRequest
import com.talvonia.entity.request.SelectEarnestMoneyRequest
import com.talvonia.entity.request.SeriesListRequest
import com.talvonia.entity.request.SeriesProductListRequest
import com.talvonia.entity.request.ServiceDetailRequest
import com.talvonia.entity.request.ServiceListRequest
import com.talvonia.entity.request.ShopCartBuyingRequest
import com.talvonia.entity.request.ShopCartListRequest
import com.talvonia.entity.request.StoreAnalysisRequest
import com.talvonia.entity.request.SubCheckVouchRequest
import com.talvonia.entity.request.SubEarnestMoneyRequest
import com.talvonia.entity.request.SubExchangeRequest
import com.talvonia.entity.request.SubServiceRequest
import com.talvonia.entity.request.TimeZoneRequest
import com.talvonia.entity.request.TransferDetailRequest
import com.talvonia.entity.request.TransferListRequest
import com.talvonia.entity.request.UpLoadAvatarRequest
import com.talvonia.entity.request.UpdateEditMemberRequest
import com.talvonia.entity.request.UserDetailRequest
import com.talvonia.entity.request.UserListRequest
import com.talvonia.entity.request.WarehouseListRequest
import com.talvonia.entity.response.AdListResponse
import com.talvonia.entity.response.AdvancedFilterListResponse
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.BatchListResponse
import com.talvonia.entity.response.BatchSubShopResponse
import com.talvonia.entity.response.CheckVouchDetailResponse
import com.talvonia.entity.response.CheckVouchHeadResponse
import com.talvonia.entity.response.CheckVouchListResponse
import com.talvonia.entity.response.CreateWxQrCodeResponse
import com.talvonia.entity.response.DeliveryDetailResponse
import com.talvonia.entity.response.DeliveryListIPResponse
import com.talvonia.entity.response.DeliveryListResponse
import com.talvonia.entity.response.DemandDetailResponse
import com.talvonia.entity.response.DemandListResponse
import com.talvonia.entity.response.DemandReqListResponse
import com.talvonia.entity.response.DemandTypeListResponse
import com.talvonia.entity.response.DirectBuyingResponse
import com.talvonia.entity.response.DisplayDetailResponse
import com.talvonia.entity.response.DisplayListResponse
import com.talvonia.entity.response.EarnestMoneyDetailResponse
import com.talvonia.entity.response.EarnestMoneyListResponse
import com.talvonia.entity.response.EditMemberResponse
import com.talvonia.entity.response.ExchangeDetailResponse
import com.talvonia.entity.response.ExchangeListResponse
import com.talvonia.entity.response.FeatureListResponse
import com.talvonia.entity.response.FinenessListResponse
import com.talvonia.entity.response.GatheringDetailResponse
import com.talvonia.entity.response.GatheringedDetailResponse
import com.talvonia.entity.response.GetAppVersionResponse
import com.talvonia.entity.response.GetCheckVouchMsgResponse
import com.talvonia.entity.response.GetDictListResponse
import com.talvonia.entity.response.GetDocPrintUrlResponse
import com.talvonia.entity.response.GetFormParamsResponse
import com.talvonia.entity.response.GetItemExchangeOrderResponse
import com.talvonia.entity.response.GetMIThrtypeListResponse
import com.talvonia.entity.response.GetMItypeListResponse
import com.talvonia.entity.response.GetOldMaterialResponse
import com.talvonia.entity.response.GetQrCodeInfResponse
import com.talvonia.entity.response.GetStoreMsgResponse
import com.talvonia.entity.response.GoldPriceListResponse
import com.talvonia.entity.response.GuideUserListResponse
import com.talvonia.entity.response.IntegralListResponse
import com.talvonia.entity.response.InventoryListResponse
import com.talvonia.entity.response.LabelListResponse
import com.talvonia.entity.response.LoginResponse
import com.talvonia.entity.response.MaterialManagementDetailResponse
import com.talvonia.entity.response.MemberInfResponse
import com.talvonia.entity.response.MemberListResponse
import com.talvonia.entity.response.MemberTransactionResponse
import com.talvonia.entity.response.MessageListResponse
import com.talvonia.entity.response.NewsListResponse
import com.talvonia.entity.response.OldMaterialListResponse
import com.talvonia.entity.response.OrderDetailResponse
import com.talvonia.entity.response.OrderListResponse
import com.talvonia.entity.response.PlatFormSeriesListResponse
import com.talvonia.entity.response.PriceDetailResponse
import com.talvonia.entity.response.ProductDetailResponse
import com.talvonia.entity.response.ProductSeriesListResponse
import com.talvonia.entity.response.PurchasedListResponse
import com.talvonia.entity.response.SelectEarnestMoneyResponse
import com.talvonia.entity.response.SeriesListResponse
import com.talvonia.entity.response.SeriesProductListResponse
import com.talvonia.entity.response.ServiceDetailResponse
import com.talvonia.entity.response.ServiceListResponse
import com.talvonia.entity.response.ShopCartBuyingResponse
import com.talvonia.entity.response.ShopCartListResponse
import com.talvonia.entity.response.StoreAnalysisResponse
import com.talvonia.entity.response.SubCheckVouchResponse
import com.talvonia.entity.response.SubEarnestMoneyResponse
import com.talvonia.entity.response.SubOrderResponse
import com.talvonia.entity.response.TimeZoneResponse
import com.talvonia.entity.response.TransferDetailResponse
import com.talvonia.entity.response.TransferListResponse
import com.talvonia.entity.response.UpLoadAvatarResponse
import com.talvonia.entity.response.UserDetailResponse
import com.talvonia.entity.response.UserListResponse
import com.talvonia.entity.response.WarehouseListResponse

class MappingInfo private constructor() {

    /**
     * Companion members act as static state on the JVM. The JVM initializes the table once, when
     * the class is first loaded, before any call to requestMapping can read it.
     */
    companion object{


    /**
     * Keys must be the concrete request classes that callers pass in, because lookups compare by
     * exact Class identity. Several requests share one response type. For example,
     * QrProductRequest, ProductListRequest and PlatFormItemListRequest all resolve to
     * SeriesProductListResponse. SubExchangeRequest and SubServiceRequest both give
     * SubOrderResponse. AddEditMemberRequest and UpdateEditMemberRequest both give
     * EditMemberResponse. A new request type must get a pair here, or it silently resolves to
     * BaseResponse. If the same key were listed twice, hashMapOf would keep only the later pair,
     * without any error.
     */
    private val responseType = hashMapOf<Class<out BaseRequest>, Class<out BaseResponse>>(
        TimeZoneRequest::class.java to TimeZoneResponse::class.java,
        ProductSeriesRequest::class.java to ProductSeriesListResponse::class.java,
        SeriesProductListRequest::class.java to SeriesProductListResponse::class.java,
        ShopCartListRequest::class.java to ShopCartListResponse::class.java,
        GuideUserListRequest::class.java to GuideUserListResponse::class.java,
        ShopCartBuyingRequest::class.java to ShopCartBuyingResponse::class.java,
        MemberListRequest::class.java to MemberListResponse::class.java,
        FeatureListRequest::class.java to FeatureListResponse::class.java,
        MemberInfRequest::class.java to MemberInfResponse::class.java,
        IntegralListRequest::class.java to IntegralListResponse::class.java,
        QrProductRequest::class.java to SeriesProductListResponse::class.java,
        PriceDetailRequest::class.java to PriceDetailResponse::class.java,
        GetOldMaterialRequest::class.java to GetOldMaterialResponse::class.java,
        OrderListRequest::class.java to OrderListResponse::class.java, //出货历史
        OrderDetailRequest::class.java to OrderDetailResponse::class.java, //出货历史-详情
        GatheringDetailRequest::class.java to GatheringDetailResponse::class.java, //出货历史-详情-账务流水
        ServiceListRequest::class.java to ServiceListResponse::class.java, //复料历史
        FinenessListRequest::class.java to FinenessListResponse::class.java, //成色选择
        PurchasedListRequest::class.java to PurchasedListResponse::class.java, //选择已购产品
        ServiceDetailRequest::class.java to ServiceDetailResponse::class.java, //复料-历史-详情
        ExchangeListRequest::class.java to ExchangeListResponse::class.java, //兑换历史
        ExchangeDetailRequest::class.java to ExchangeDetailResponse::class.java, //兑换详情
        DirectBuyingRequest::class.java to DirectBuyingResponse::class.java, //点击直接购买-创建订单
        SubExchangeRequest::class.java to SubOrderResponse::class.java, //兑换提交
        SubServiceRequest::class.java to SubOrderResponse::class.java, //提交复料
        InventoryListRequest::class.java to InventoryListResponse::class.java, //寄存
        DemandListRequest::class.java to DemandListResponse::class.java, //需求列表
        DisplayListRequest::class.java to DisplayListResponse::class.java, //下架列表
        DemandReqListRequest::class.java to DemandReqListResponse::class.java, //需求列表-删选
        DemandTypeListRequest::class.java to DemandTypeListResponse::class.java, //需求列表
        DisplayDetailRequest::class.java to DisplayDetailResponse::class.java, //下架详情
        TransferListRequest::class.java to TransferListResponse::class.java, //转存列表
        TransferDetailRequest::class.java to TransferDetailResponse::class.java, //转存详情
        DeliveryListRequest::class.java to DeliveryListResponse::class.java, //提货列表
        DeliveryDetailRequest::class.java to DeliveryDetailResponse::class.java, //提货-详情
        WarehouseListRequest::class.java to WarehouseListResponse::class.java, //仓库列表
        DemandDetailRequest::class.java to DemandDetailResponse::class.java, //需求详情
        CheckVouchListRequest::class.java to CheckVouchListResponse::class.java, //查缺列表
        SubCheckVouchRequest::class.java to SubCheckVouchResponse::class.java, //提交查缺
        GetMItypeListRequest::class.java to GetMItypeListResponse::class.java, //查缺-旧料类型搜索
        CheckVouchHeadRequest::class.java to CheckVouchHeadResponse::class.java, //选择单据-表头信息
        CheckVouchDetailRequest::class.java to CheckVouchDetailResponse::class.java, //选择单据-表体信息
        LabelListRequest::class.java to LabelListResponse::class.java, //查缺标签列表
        OldMaterialListRequest::class.java to OldMaterialListResponse::class.java, //回头料列表
        MaterialManagementDetailRequest::class.java to MaterialManagementDetailResponse::class.java, //同款配托-原料详情编辑查缺
        CreateWxQrCodeRequest::class.java to CreateWxQrCodeResponse::class.java, //生成店铺员工微信推广码
        GetQrCodeInfRequest::class.java to GetQrCodeInfResponse::class.java, //Q码详情
        LoginRequest::class.java to LoginResponse::class.java, //登录
        GetStoreMsgRequest::class.java to GetStoreMsgResponse::class.java,
        MessageListRequest::class.java to MessageListResponse::class.java, //消息
        UserDetailRequest::class.java to UserDetailResponse::class.java,
        UserListRequest::class.java to UserListResponse::class.java, //挂钩员工列表
        GuideFeatureListRequest::class.java to FeatureListResponse::class.java, //挂钩员工列表-特色选项
        NewsListRequest::class.java to NewsListResponse::class.java, //品牌资讯
        SeriesListRequest::class.java to SeriesListResponse::class.java, //上货-系列
        ProductListRequest::class.java to SeriesProductListResponse::class.java, //上货-产品
        UpLoadAvatarRequest::class.java to UpLoadAvatarResponse::class.java, //编辑个人资料-头像
        AdListRequest::class.java to AdListResponse::class.java, //广场-广告
        MemberTransactionRequest::class.java to MemberTransactionResponse::class.java, //会员赠送
        GatheringedDetailRequest::class.java to GatheringedDetailResponse::class.java, //会员赠送-详情-结算记录
        AdvancedFilterListRequest::class.java to AdvancedFilterListResponse::class.java, //广场-顶级筛选项
        DeliveryListIPRequest::class.java to DeliveryListIPResponse::class.java,
        GetFormParamsRequest::class.java to GetFormParamsResponse::class.java, //费用配置
        AddEditMemberRequest::class.java to EditMemberResponse::class.java, //编辑会员资料-新增
        UpdateEditMemberRequest::class.java to EditMemberResponse::class.java,  //编辑会员资料-修改
        PlatFormSeriesListRequest::class.java to PlatFormSeriesListResponse::class.java,  //首页-系列列表
        PlatFormItemListRequest::class.java to SeriesProductListResponse::class.java, //首页-产品列表
        PlatFormItemDetailRequest::class.java to ProductDetailResponse::class.java, //首页-产品详情
        GoldPriceListRequest::class.java to GoldPriceListResponse::class.java, //今日金价
        StoreAnalysisRequest::class.java to StoreAnalysisResponse::class.java, //子店首页
        GetDictListRequest::class.java to GetDictListResponse::class.java,
        GetMIThrtypeListRequest::class.java to GetMIThrtypeListResponse::class.java,
        EarnestMoneyListRequest::class.java to EarnestMoneyListResponse::class.java, //预定收款-列表
        EarnestMoneyDetailRequest::class.java to EarnestMoneyDetailResponse::class.java, //预定收款-详情
        SubEarnestMoneyRequest::class.java to SubEarnestMoneyResponse::class.java, //创建定金单
        SelectEarnestMoneyRequest::class.java to SelectEarnestMoneyResponse::class.java, //选择定金
        GetItemExchangeOrderRequest::class.java to GetItemExchangeOrderResponse::class.java, //兑换核销
        GetDocPrintUrlRequest::class.java to GetDocPrintUrlResponse::class.java, //打印
        GetAppVersionRequest::class.java to GetAppVersionResponse::class.java, //APP版本号
        GetCheckVouchMsgRequest::class.java to GetCheckVouchMsgResponse::class.java, //查缺进度消息接口
        ProductDetailRequest::class.java to ProductDetailResponse::class.java, //商品详情
        BatchSubShopRequest::class.java to BatchSubShopResponse::class.java, //商品批量上下架
        BatchListRequest::class.java to BatchListResponse::class.java //商品批量上下架-列表
    )


    // Unmapped request types fall back to BaseResponse
    fun requestMapping(request: BaseRequest): Class<out BaseResponse> {
        // The key is request.javaClass, the runtime class, so the lookup ignores subclassing. An
        // instance of a subclass of a mapped request, or any BaseRequest not listed, misses the
        // map. The elvis operator then returns BaseResponse::class.java instead of null, so
        // callers never have to handle a null result. For example, a LoginRequest instance yields
        // LoginResponse::class.java, and a request type missing from the table yields
        // BaseResponse::class.java.
        return responseType[request.javaClass] ?:BaseResponse::class.java
    }
}
}
