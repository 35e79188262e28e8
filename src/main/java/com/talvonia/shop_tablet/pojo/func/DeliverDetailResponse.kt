/*
 * Gson-mapped delivery document detail: header values (number, date, status, totals, guide, store,
 * source warehouse name) plus its lines in dataLine, on top of BaseResponse.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Each SerializedName binds a capitalized JSON key; isCostVisible is Any?, so Gson keeps whatever
 * JSON value arrives in generic form, numbers as Double.
 */
data class DeliverDetailResponse(
        @SerializedName("DataLine") val dataLine: List<DeliverDetail>,
        @SerializedName("DocDate") val docDate: String,
        @SerializedName("DocNum") val docNum: String,
        @SerializedName("DocStatus") val docStatus: String,
        @SerializedName("DocTotal") val docTotal: Double,
        @SerializedName("GramTotal") val gramTotal: Double,
        @SerializedName("GuideCode") val guideCode: String,
        @SerializedName("GuideName") val guideName: String,
        @SerializedName("IsCostVisible") val isCostVisible: Any?,
        @SerializedName("Number") val number: Int,
        @SerializedName("Remark") val remark: String,
        @SerializedName("StoreName") val storeName: String,
        @SerializedName("WhsFromName") val whsFromName: String
) : BaseResponse()
