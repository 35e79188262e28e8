package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * KeyWord and Keyword are separate properties whose names differ only by case. Equality covers
 * these fields alone, never BaseResponse state.
 */
data class CheckVouchListResponse(
	val DataLine: List<CheckVouch>,
	val DocGramTotal: Double,
	val DocPriceTotal: Double,
	val DocQCount: Double,
	val IsCostVisible: Any?,
	val KeyWord: Any?,
	val Keyword: Any?,
	val KeywordList: Any?,
	val ShopLimit: Int,
	val UsedNum: Int,
	val memberIntegral: Int,
	val sortName: Any?,
	val sortValue: Any?
): BaseResponse()
