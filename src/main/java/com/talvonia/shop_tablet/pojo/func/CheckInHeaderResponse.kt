/*
 * Response model that Gson fills from a JSON object whose capitalized keys, such as DocNum and
 * WhsCode, map onto the camel-case properties below.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * The I, K and Y prefixes each pair a Double gram total with an Int quantity. IsCostVisible is
 * typed Any?, so Gson keeps a string as String and a number as Double. Gson can leave non-null
 * fields null when their key is absent.
 */
data class CheckInHeaderResponse(
        @SerializedName("DocDate") val docDate: String,
        @SerializedName("DocNum") val docNum: String,
        @SerializedName("DocStatus") val docStatus: String,
        @SerializedName("GuideCode") val guideCode: String,
        @SerializedName("GuideName") val guideName: String,
        @SerializedName("IGram") val iGram: Double,
        @SerializedName("IQty") val iQty: Int,
        @SerializedName("ITypeCode") val iTypeCode: String,
        @SerializedName("ITypeName") val iTypeName: String,
        @SerializedName("IsCostVisible") val isCostVisible: Any?,
        @SerializedName("KGram") val kGram: Double,
        @SerializedName("KQty") val kQty: Int,
        @SerializedName("WhsCode") val whsCode: String,
        @SerializedName("WhsName") val whsName: String,
        @SerializedName("YGram") val yGram: Double,
        @SerializedName("YQty") val yQty: Int,
        @SerializedName("ModifiedBy") val modifiedBy: String,
        @SerializedName("UpdateDate") val updateDate: String
) : BaseResponse()
