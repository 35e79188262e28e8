package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * 以旧换新 - 单据详情
 */
data class OldGoldDetailResponse(

    @SerializedName("BidPriceNumber") val bidPriceNumber: Int,
    @SerializedName("BidPriceOldMaterial") val bidPriceOldMaterial: List<BidPriceOldMaterial>,
    @SerializedName("BidPriceTotal") val bidPriceTotal: Double,
    @SerializedName("DataLine1") val dataLine1: List<OldGoldDetail>, //旧料表体
    @SerializedName("DataLine2") val dataLine2: List<CutOldGoldDetail>, //切旧表体
    @SerializedName("Deduction") val deduction: Double,
    @SerializedName("DocDate") val docDate: String,
    @SerializedName("DocEntry") val docEntry: String,
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("DocSource") val docSource: String,
    @SerializedName("DocStatus") val docStatus: String,
    @SerializedName("DocTotal") val docTotal: Double,
    @SerializedName("DocType") val docType: String,
    @SerializedName("Gram") val gram: Double, //重量
    @SerializedName("Gram2") val gram2: Double, //总切旧重量
    @SerializedName("GramTotal") val gramTotal: Double,
    @SerializedName("GuideCode") val guideCode: String,
    @SerializedName("GuideName") val guideName: String,
    @SerializedName("ImageHeigh") val imageHeigh: Int,
    @SerializedName("ImageUrl") val imageUrl: Any?,
    @SerializedName("ImageWidth") val imageWidth: Int,
    @SerializedName("IsCostVisible") val isCostVisible: Any?,
    @SerializedName("MemberCode") val memberCode: String,
    @SerializedName("MemberName") val memberName: String,
    @SerializedName("MemberIntegral") val memberIntegral: Double,
    @SerializedName("MemberLevel") val memberLevel: String,
    @SerializedName("MemberPhone") val memberPhone: String,
    @SerializedName("MemberSex") val memberSex: String,
    @SerializedName("Number") val number: Int, //接单数量
    @SerializedName("Number2") val number2: Int, //切旧数量
    @SerializedName("OrderDate") val orderDate: String,
    @SerializedName("OrderDocTotal") val orderDocTotal: Double,
    @SerializedName("OrderNum") val orderNum: String,
    @SerializedName("Remark") val remark: String,
    @SerializedName("UpdateDate") val updateDate: String,
    @SerializedName("ModifiedBy") val modifiedBy: String,
    @SerializedName("CancelRemark") val cancelRemark: String,
    @SerializedName("StoreName") val storeName: String,
    @SerializedName("WhsCode") val whsCode: String,
    @SerializedName("WhsName") val whsName: String

) : BaseResponse()
