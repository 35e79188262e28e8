/*
 * Models a list reply whose DCount line items arrive in dataLine beside document totals and
 * limits, and Gson fills each property from its SerializedName key.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Gson matches keys case-sensitively, so KeyWord and Keyword fill separate properties, and the
 * last three properties, having no annotation, use their own names as keys.
 */
data class DCountListResponse(
    @SerializedName("DataLine") val dataLine: List<DCount>,
    @SerializedName("DocGramTotal") val docGramTotal: Double,
    @SerializedName("DocPriceTotal") val docPriceTotal: Double,
    @SerializedName("DocQCount") val docQCount: Int,
    @SerializedName("IsCostVisible") val isCostVisible: String?,
    @SerializedName("KeyWord") val keyWord: String?,
    @SerializedName("Keyword") val keyword: String?,
    @SerializedName("KeywordList") val keywordList: Any?,
    @SerializedName("ShopLimit") val shopLimit: Int,
    @SerializedName("UsedNum") val usedNum: Int,
    val memberIntegral: Double,
    val sortName: String?,
    val sortValue: String?
):BaseResponse()
