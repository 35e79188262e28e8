package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * 门店仓库货品分页请求响应数据实体
 *
 * @property KeyWord 查询关键字
 * @property sortName 排序名称
 * @property sortValue 排序方向
 */
data class StoreItemListResponse(
        @SerializedName("DataLine") val dataLine: List<StoreItem>,
        @SerializedName("DocGramTotal") val docGramTotal: Double,
        @SerializedName("DocPriceTotal") val docPriceTotal: Double,
        @SerializedName("DocQCount") val docQCount: Int,
        @SerializedName("IsCostVisible") val isCostVisible: String?,
        @SerializedName("KeyWord") val keyWord: String?,
        @SerializedName("Keyword") val keyword: String?,
        @SerializedName("KeywordList") val keywordList: String?,
        @SerializedName("ShopLimit") val shopLimit: Int,
        @SerializedName("UsedNum") val usedNum: Int,
        val memberIntegral: Int,
        val sortName: String?,
        val sortValue: String?
) : BaseResponse()
