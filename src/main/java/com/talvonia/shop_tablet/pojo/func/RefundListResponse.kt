/*
 * Gson target for a refund list reply: the page of Refund rows plus document count and price and
 * gram totals.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * KeyWord and Keyword are separate fields because Gson matches JSON names case-sensitively; the
 * untyped Any? fields take whatever JSON shape arrives.
 */
data class RefundListResponse(//退单列表
    @SerializedName("DataLine") val dataLine: MutableList<Refund>,
    @SerializedName("DocGramTotal") val docGramTotal: Double,
    @SerializedName("DocPriceTotal") val docPriceTotal: Double,
    @SerializedName("DocQCount") val docQCount: Int,
    @SerializedName("IsCostVisible") val isCostVisible: Any?,
    @SerializedName("KeyWord") val keyWord: Any?,
    @SerializedName("Keyword") val keyword: Any?,
    @SerializedName("KeywordList") val keywordList: Any?,
    @SerializedName("ShopLimit") val shopLimit: Int,
    @SerializedName("UsedNum") val usedNum: Int,
    val memberIntegral: Double,//积分
    val sortName: String?,
    val sortValue: String?
) : BaseResponse()
