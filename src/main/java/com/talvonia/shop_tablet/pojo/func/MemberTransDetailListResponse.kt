/*
 * Gson reads a member's transaction detail reply: Trans lines under "DataLine", plus document
 * weight, price and quantity totals, the member total, shop limit and used count.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * memberIntegral, sortName and sortValue have no SerializedName, so Gson matches them by their
 * lowercase field names; KeyWord and Keyword map to separate keys because JSON keys are
 * case-sensitive.
 */
data class MemberTransDetailListResponse(
        @SerializedName("DataLine") val dataLine: List<Trans>,
        //本单总重量
        @SerializedName("DocGramTotal") val docGramTotal: Double,
        //单据价格
        @SerializedName("DocPriceTotal") val docPriceTotal: Double,
        //单据数量
        @SerializedName("DocQCount") val docQCount: Int,
        @SerializedName("IsCostVisible") val isCostVisible: Any?,
        @SerializedName("KeyWord") val keyWord: Any?,
        @SerializedName("Keyword") val keyword: Any?,
        @SerializedName("KeywordList") val keywordList: Any?,
        //总金额
        @SerializedName("MemberTotal") val memberTotal: Double,
        @SerializedName("ShopLimit") val shopLimit: Int,
        @SerializedName("UsedNum") val usedNum: Int,
        //积分总额
        val memberIntegral: Double,
        val sortName: Any?,
        val sortValue: Any?): BaseResponse()
