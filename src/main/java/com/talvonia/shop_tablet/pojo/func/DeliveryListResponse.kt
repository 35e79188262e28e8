/*
 * Gson-mapped delivery list page: rows in dataLine plus document gram, price and quantity totals,
 * a shop limit and a used count.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Unannotated fields bind by field name under Gson's default naming, so KeyWord reads key
 * "KeyWord" while keyword reads "Keyword"; memberIntegral and sortName stay lowercase.
 */
data class DeliveryListResponse(
        @SerializedName("DataLine") val dataLine: List<Deliver>,
        @SerializedName("DocGramTotal") val docGramTotal: Double,
        @SerializedName("DocPriceTotal") val docPriceTotal: Double,
        @SerializedName("DocQCount") val docQCount: Int,
        @SerializedName("IsCostVisible") val isCostVisible: Any?,
        val `KeyWord`: Any?,
        @SerializedName("Keyword") val keyword: Any?,
        @SerializedName("KeywordList") val keywordList: Any?,
        @SerializedName("ShopLimit") val shopLimit: Int,
        @SerializedName("UsedNum") val usedNum: Int,
        val memberIntegral: Int,
        val sortName: Any?,
        val sortValue: Any?
) : BaseResponse()
