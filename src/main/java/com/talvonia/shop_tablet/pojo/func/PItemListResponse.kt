package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.entity.ProductItem

/**
 * 商品搜索
 */
data class PItemListResponse(
    @SerializedName("DataLine") val dataLine: List<ProductItem>,
    @SerializedName("DocGramTotal") val docGramTotal: Int,
    @SerializedName("DocPriceTotal") val docPriceTotal: Double,
    @SerializedName("DocQCount") val docQCount: Int,
    @SerializedName("IsCostVisible") val isCostVisible: Any?,
    @SerializedName("KeyWord") val keyWord: Any?,
    @SerializedName("Keyword") val keyword: Any?,
    @SerializedName("KeywordList") val keywordList: Any?,
    @SerializedName("ShopLimit") val shopLimit: Int,
    @SerializedName("UsedNum") val usedNum: Int,
    val memberIntegral: Int,
    val sortName: Any?,
    val sortValue: Any?
):BaseResponse()
