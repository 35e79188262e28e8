/*
 * Wraps one page of Integral lines with document totals, counts and limits, plus the fields
 * inherited from BaseResponse.
 */
package com.talvonia.shop_tablet.pojo.entity

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * The last three fields have no SerializedName, so Gson matches them to JSON keys spelled exactly
 * as their Kotlin names.
 */
data class IntegralResponse(
    @SerializedName("DataLine") val dataLine: List<Integral>,
    @SerializedName("DocGramTotal") val docGramTotal: Double,
    @SerializedName("DocPriceTotal") val docPriceTotal: Double,
    @SerializedName("DocQCount") val docQCount: Int,
    @SerializedName("IsCostVisible") val isCostVisible: Any?,
    @SerializedName("KeywordList") val keywordList: Any?,
    @SerializedName("ShopLimit") val shopLimit: Int,
    @SerializedName("UsedNum") val usedNum: Int,
    val memberIntegral: Double,
    val sortName: Any?,
    val sortValue: Any?
) : BaseResponse()
