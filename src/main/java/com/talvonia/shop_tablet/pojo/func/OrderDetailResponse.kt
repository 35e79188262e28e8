package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import java.io.Serializable

/**
 * Every property is a constructor parameter, so the generated equals, hashCode, toString and copy
 * cover only these values; anything inherited from BaseResponse is left out of them. Java
 * serialization also walks these values. Each ProductItem in DataLine, the list instance itself
 * and whatever object IsCostVisible holds must be Serializable at runtime, or writing this
 * response throws NotSerializableException. MemberName and IsCostVisible are the only properties
 * typed to allow null.
 */
data class OrderDetailResponse(
        /**发货地址*/
        val Address:String,
        /**支付宝*/
        val AliPay:Double,
        /**作废操作人*/
        val CancelBy:String,
        /**作废时间*/
        val CancelDate:String,
        /**作废原因*/
        val CancelRemark:String,
        /**现金支付*/
        val Cash:Double,
        /**收货人*/
        val Contact:String,
        /**收货人手机号*/
        val ContactPhone:String,
        /**明细记录*/
        val DataLine:List<ProductItem>,
        /**物流状态*/
        val DeliveryStatus:String,
        /**配送方式*/
        val DeliveryType:String,
        /**订金支付金额*/
        val DepositEntry:Double,
        /**定金订单号*/
        val DepositNum:String,
        /**总折扣金额*/
        val DisAmountSUM:Double,
        /**下单时间*/
        val DocDate:String,
        /**订单编号*/
        val DocNum:String,
        /**订单状态*/
        val DocStatus:String,
        /**订单总金额*/
        val DocTotal:Double,
        /**订单类型*/
        val DocType:String,
        /**到店日期*/
        val DueDate:String,
        /**收款(快递费)*/
        val ExpressCost:Double,
        /**级别*/
        val Grade:String,
        /**总重量*/
        val GramTotal:Double,
        /**导购员code*/
        val GuideCode:String,
        /**导购员*/
        val GuideName:String,
        /**消耗总积分*/
        val Integral:Double,
        /**积分抵扣*/
        val IntegralAmount:Double,
        val IsCostVisible:Any?,
        /**会员code*/
        val MemberCode:String,
        /**会员名称*/
        val MemberName:String?,
        /**会员性别*/
        val MemberSex:String,
        /**会员手机*/
        val MemberPhone:String,
        /**会员等级*/
        val MemberLevel:String,
        /**会员积分*/
        val MemberIntegral:Double,
        /**"件数(单片数量)"*/
        val Number:Int,
        val OldAmount:Double,
        val OldCutAmount:Double,
        /**折前减价数量*/
        val OldCutQty:Double,
        /**折前金额*/
        val OldDealLineTotal:Double,
        val OldGrem:Double,
        val OldLineTotal:Double,
        val OldMaterial:Double,
        val OrderZero:Int,
        val OrderZeroAmount:Double,
        /**其他方式*/
        val OtherPay:Double,
        /**收货人固定电话*/
        val Phone:String,
        /**退货积分*/
        val RIntegral:Double,
        /**退定金*/
        val RSubscription:Double,
        /**返积分*/
        val Rebate:Double,
        /**提货日期*/
        val RelationDate:String,
        /**意见*/
        val Remark:String,
        /**物流状态*/
        val ShipmentStatus:String,
        /**物流状态*/
        val ShipmentStatusName:String,
        /**店名*/
        val StoreName:String,
        /**定金*/
        val Subscription:Double,
        /**银联支付*/
        val UnionPay:Double,
        /**微信支付*/
        val WxPay:Double,

        val cancelOption:Double,
        /**退货单价*/
        val ReturnPrice:Double,
        /**退货总金额*/
        val ReturnAmount:Double,
        /**其它扣除*/
        val OtherDeduction:Double
) : BaseResponse(), Serializable
{

}
