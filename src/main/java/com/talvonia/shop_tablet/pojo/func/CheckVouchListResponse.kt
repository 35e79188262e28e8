/*
 * Gson model of a check vouch list reply, holding its lines, document totals, shop limit and used
 * count.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * KeyWord and Keyword are separate keys because Gson matches keys by case, and the three
 * unannotated properties take their keys from Gson's field naming.
 */
data class CheckVouchListResponse(
	@SerializedName("DataLine") val dataLine: List<CheckVouch>,
	@SerializedName("DocGramTotal") val docGramTotal: Double,
	@SerializedName("DocPriceTotal") val docPriceTotal: Double,
	@SerializedName("DocQCount") val docQCount: Double,
	@SerializedName("IsCostVisible") val isCostVisible: Any?,
	@SerializedName("KeyWord") val keyWord: Any?,
	@SerializedName("Keyword") val keyword: Any?,
	@SerializedName("KeywordList") val keywordList: Any?,
	@SerializedName("ShopLimit") val shopLimit: Int,
	@SerializedName("UsedNum") val usedNum: Int,
	val memberIntegral: Int,
	val sortName: Any?,
	val sortValue: Any?
): BaseResponse()
