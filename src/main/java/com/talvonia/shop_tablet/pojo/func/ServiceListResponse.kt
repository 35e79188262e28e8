/*
 * Holds one page of service records as ServiceBean rows, together with gram, price and count
 * totals and the ShopLimit and UsedNum values, all read by Gson.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * The last three fields have no SerializedName, so Gson matches them to the keys memberIntegral,
 * sortName and sortValue exactly. KeyWord and Keyword bind separately because the key match is
 * case-sensitive.
 */
data class ServiceListResponse(
    @SerializedName("DataLine") val dataLine: List<ServiceBean>,
    @SerializedName("DocGramTotal") val docGramTotal: Double,
    @SerializedName("DocPriceTotal") val docPriceTotal: Double,
    @SerializedName("DocQCount") val docQCount: Int,
    @SerializedName("IsCostVisible") val isCostVisible: Any?,
    @SerializedName("KeyWord") val keyWord: Any?,
    @SerializedName("Keyword") val keyword: Any?,
    @SerializedName("KeywordList") val keywordList: Any?,
    @SerializedName("ShopLimit") val shopLimit: Int,
    @SerializedName("UsedNum") val usedNum: Int,
    val memberIntegral: Double,
    val sortName: Any?,
    val sortValue: Any?
): BaseResponse()
