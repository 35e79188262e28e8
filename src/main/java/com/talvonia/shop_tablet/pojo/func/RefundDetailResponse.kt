/*
 * Detail payload deserialised by Gson that extends BaseResponse, so it also carries that class's
 * fields. DataLine holds ProductItem lines and DataLine1 holds RefundOrderItem lines. Header
 * fields pair this document's DocNum and DocTotal with OrderNum and OrderDocTotal, and add
 * Deduction and the same D and E totals as the summary record.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.entity.ProductItem

/**
 * IsCostVisible is typed Any?, so Gson keeps whatever JSON value arrives: numbers become Double
 * and objects become maps. It and storeCode are the only nullable properties.
 */
data class RefundDetailResponse(
    @SerializedName("DataLine") val dataLine: List<ProductItem>,
    @SerializedName("DataLine1") val dataLine1: List<RefundOrderItem>,
    @SerializedName("Deduction") val deduction: Double,
    @SerializedName("DocDate") val docDate: String,
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("DocStatus") val docStatus: String,
    @SerializedName("DocTotal") val docTotal: Double,
    @SerializedName("DocType") val docType: String,
    @SerializedName("GramTotalD") val gramTotalD: Double,
    @SerializedName("GramTotalE") val gramTotalE: Double,
    @SerializedName("GuideCode") val guideCode: String,
    @SerializedName("GuideName") val guideName: String,
    @SerializedName("IsCostVisible") val isCostVisible: Any?,
    @SerializedName("MemberCode") val memberCode: String,
    @SerializedName("MemberName") val memberName: String,
    @SerializedName("NumberD") val numberD: Int,
    @SerializedName("NumberE") val numberE: Int,
    @SerializedName("OrderDocTotal") val orderDocTotal: Double,
    @SerializedName("OrderNum") val orderNum: String,
    @SerializedName("Reasons") val reasons: String,
    @SerializedName("RelationDate") val relationDate: String,
    @SerializedName("Remark") val remark: String,
    @SerializedName("StoreName") val storeName: String,
    @SerializedName("StoreCode") val storeCode: String?
):BaseResponse()
