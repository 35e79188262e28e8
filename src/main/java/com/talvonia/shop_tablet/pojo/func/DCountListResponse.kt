package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * List of DCount lines with totals; KeyWord and Keyword are two distinct nullable properties.
 */
data class DCountListResponse(
    val DataLine: List<DCount>,
    val DocGramTotal: Double,
    val DocPriceTotal: Double,
    val DocQCount: Int,
    val IsCostVisible: String?,
    val KeyWord: String?,
    val Keyword: String?,
    val KeywordList: Any?,
    val ShopLimit: Int,
    val UsedNum: Int,
    val memberIntegral: Double,
    val sortName: String?,
    val sortValue: String?
):BaseResponse()
