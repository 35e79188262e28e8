/*
 * Holds the full detail of one order as Gson reads it from a JSON response: header data such as
 * customer, member and guide, one amount per payment channel, deposit, points, cancellation and
 * return figures, and the product lines in dataLine. Each @SerializedName ties a property to its
 * capitalised JSON key. cancelOption has no annotation, so Gson matches it by its own field name
 * unless the Gson instance sets a naming policy. The class extends BaseResponse, so the fields it
 * inherits travel in the same payload. It implements Serializable so an instance can be handed on
 * whole through Java serialization.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import java.io.Serializable

/**
 * For a class like this, with no no-argument constructor, Gson builds the instance without running
 * the Kotlin constructor. As a result, a key missing from the JSON leaves a non-null String or
 * List field holding null, and a Double or Int field holding 0. isCostVisible is typed Any?, so it
 * holds whatever JSON type arrives, for example a Boolean, a String, or a Double for any number.
 * number is an Int, so a value such as 2.5 makes parsing fail. The data-class equals and hashCode
 * compare only these constructor properties and ignore what BaseResponse holds.
 */
data class OrderDetailResponse(
        /**发货地址*/
        @SerializedName("Address") val address:String,
        /**支付宝*/
        @SerializedName("AliPay") val aliPay:Double,
        /**作废操作人*/
        @SerializedName("CancelBy") val cancelBy:String,
        /**作废时间*/
        @SerializedName("CancelDate") val cancelDate:String,
        /**作废原因*/
        @SerializedName("CancelRemark") val cancelRemark:String,
        /**现金支付*/
        @SerializedName("Cash") val cash:Double,
        /**收货人*/
        @SerializedName("Contact") val contact:String,
        /**收货人手机号*/
        @SerializedName("ContactPhone") val contactPhone:String,
        /**明细记录*/
        @SerializedName("DataLine") val dataLine:List<ProductItem>,
        /**物流状态*/
        @SerializedName("DeliveryStatus") val deliveryStatus:String,
        /**配送方式*/
        @SerializedName("DeliveryType") val deliveryType:String,
        /**订金支付金额*/
        @SerializedName("DepositEntry") val depositEntry:Double,
        /**定金订单号*/
        @SerializedName("DepositNum") val depositNum:String,
        /**总折扣金额*/
        @SerializedName("DisAmountSUM") val disAmountSUM:Double,
        /**下单时间*/
        @SerializedName("DocDate") val docDate:String,
        /**订单编号*/
        @SerializedName("DocNum") val docNum:String,
        /**订单状态*/
        @SerializedName("DocStatus") val docStatus:String,
        /**订单总金额*/
        @SerializedName("DocTotal") val docTotal:Double,
        /**订单类型*/
        @SerializedName("DocType") val docType:String,
        /**到店日期*/
        @SerializedName("DueDate") val dueDate:String,
        /**收款(快递费)*/
        @SerializedName("ExpressCost") val expressCost:Double,
        /**级别*/
        @SerializedName("Grade") val grade:String,
        /**总重量*/
        @SerializedName("GramTotal") val gramTotal:Double,
        /**导购员code*/
        @SerializedName("GuideCode") val guideCode:String,
        /**导购员*/
        @SerializedName("GuideName") val guideName:String,
        /**消耗总积分*/
        @SerializedName("Integral") val integral:Double,
        /**积分抵扣*/
        @SerializedName("IntegralAmount") val integralAmount:Double,
        @SerializedName("IsCostVisible") val isCostVisible:Any?,
        /**会员code*/
        @SerializedName("MemberCode") val memberCode:String,
        /**会员名称*/
        @SerializedName("MemberName") val memberName:String?,
        /**会员性别*/
        @SerializedName("MemberSex") val memberSex:String,
        /**会员手机*/
        @SerializedName("MemberPhone") val memberPhone:String,
        /**会员等级*/
        @SerializedName("MemberLevel") val memberLevel:String,
        /**会员积分*/
        @SerializedName("MemberIntegral") val memberIntegral:Double,
        /**"件数(单片数量)"*/
        @SerializedName("Number") val number:Int,
        @SerializedName("OldAmount") val oldAmount:Double,
        @SerializedName("OldCutAmount") val oldCutAmount:Double,
        /**折前减价数量*/
        @SerializedName("OldCutQty") val oldCutQty:Double,
        /**折前金额*/
        @SerializedName("OldDealLineTotal") val oldDealLineTotal:Double,
        @SerializedName("OldGrem") val oldGrem:Double,
        @SerializedName("OldLineTotal") val oldLineTotal:Double,
        @SerializedName("OldMaterial") val oldMaterial:Double,
        @SerializedName("OrderZero") val orderZero:Int,
        @SerializedName("OrderZeroAmount") val orderZeroAmount:Double,
        /**其他方式*/
        @SerializedName("OtherPay") val otherPay:Double,
        /**收货人固定电话*/
        @SerializedName("Phone") val phone:String,
        /**退货积分*/
        @SerializedName("RIntegral") val rIntegral:Double,
        /**退定金*/
        @SerializedName("RSubscription") val rSubscription:Double,
        /**返积分*/
        @SerializedName("Rebate") val rebate:Double,
        /**提货日期*/
        @SerializedName("RelationDate") val relationDate:String,
        /**意见*/
        @SerializedName("Remark") val remark:String,
        /**物流状态*/
        @SerializedName("ShipmentStatus") val shipmentStatus:String,
        /**物流状态*/
        @SerializedName("ShipmentStatusName") val shipmentStatusName:String,
        /**店名*/
        @SerializedName("StoreName") val storeName:String,
        /**定金*/
        @SerializedName("Subscription") val subscription:Double,
        /**银联支付*/
        @SerializedName("UnionPay") val unionPay:Double,
        /**微信支付*/
        @SerializedName("WxPay") val wxPay:Double,

        val cancelOption:Double,
        /**退货单价*/
        @SerializedName("ReturnPrice") val returnPrice:Double,
        /**退货总金额*/
        @SerializedName("ReturnAmount") val returnAmount:Double,
        /**其它扣除*/
        @SerializedName("OtherDeduction") val otherDeduction:Double
) : BaseResponse(), Serializable
{

}
