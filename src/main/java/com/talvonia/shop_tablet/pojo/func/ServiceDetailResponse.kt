/*
 * Holds the detail of one service record as Gson reads it from JSON, each field filled from the
 * key named in its SerializedName. The record carries header fields, its product lines as
 * ProductItem entries, totals, the guide and the member's sex, phone, points and level. It extends
 * BaseResponse.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.entity.ProductItem

/**
 * Gson reads each field by reflection, so a key missing from the JSON can leave a non-null String
 * field holding null. isCostVisible is typed Any?, so it keeps whatever JSON type arrives, and a
 * JSON number there becomes a Double.
 */
data class ServiceDetailResponse(
    @SerializedName("Content") val content: String,
    @SerializedName("DataLine") val dataLine: List<ProductItem>,
    @SerializedName("DocDate") val docDate: String,
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("DocStatus") val docStatus: String,
    @SerializedName("DocTotal") val docTotal: Double,
    @SerializedName("DocType") val docType: String,
    @SerializedName("GramTotal") val gramTotal: Double,
    @SerializedName("GuideCode") val guideCode: String,
    @SerializedName("GuideName") val guideName: String,
    @SerializedName("IsCostVisible") val isCostVisible: Any?,
    @SerializedName("MemberCode") val memberCode: String,
    @SerializedName("MemberName") val memberName: String,
    @SerializedName("Number") val number: Int,
    @SerializedName("Remark") val remark: String,
    @SerializedName("StoreName") val storeName: String,
    @SerializedName("ModifiedBy") val modifiedBy: String,
    @SerializedName("UpdateDate") val updateDate: String,
    @SerializedName("CancelRemark") val cancelRemark: String,

    // 会员对象
    @SerializedName("MemberSex") val memberSex: String,
    @SerializedName("MemberPhone") val memberPhone: String,
    @SerializedName("MemberIntegral") val memberIntegral: Double,         // 积分
    @SerializedName("MemberLevel") val memberLevel: String

): BaseResponse()
