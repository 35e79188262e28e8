package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * 订单列表相关数据
 */
data class OrderListResponse(
    @SerializedName("DataLine") val dataLine: List<OrderList>,
    @SerializedName("DocGramTotal") val docGramTotal: Double,
    @SerializedName("DocPriceTotal") val docPriceTotal: Double,
    @SerializedName("DocQCount") val docQCount: Int,//订单记录数量
    @SerializedName("IsCostVisible") val isCostVisible: Any?,
    @SerializedName("KeyWord") val keyWord: Any?,
    @SerializedName("Keyword") val keyword: Any?,
    @SerializedName("KeywordList") val keywordList: Any?,
    @SerializedName("ShopLimit") val shopLimit: Int,
    @SerializedName("UsedNum") val usedNum: Int,
    val memberIntegral: Double,
    val sortName: String,
    val sortValue: String
):BaseResponse()
