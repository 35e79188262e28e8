package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * KeyWord and Keyword are distinct properties; each Any? field may be null.
 */
data class ServiceListResponse(
    val DataLine: List<ServiceBean>,
    val DocGramTotal: Double,
    val DocPriceTotal: Double,
    val DocQCount: Int,
    val IsCostVisible: Any?,
    val KeyWord: Any?,
    val Keyword: Any?,
    val KeywordList: Any?,
    val ShopLimit: Int,
    val UsedNum: Int,
    val memberIntegral: Double,
    val sortName: Any?,
    val sortValue: Any?
): BaseResponse()
