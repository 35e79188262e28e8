package com.talvonia.shop_tablet.pojo.entity

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Any? fields stay untyped, so Gson stores whatever JSON arrives, such as maps, lists or Double
 * numbers.
 */
data class IntegralResponse(
    val DataLine: List<Integral>,
    val DocGramTotal: Double,
    val DocPriceTotal: Double,
    val DocQCount: Int,
    val IsCostVisible: Any?,
    val KeywordList: Any?,
    val ShopLimit: Int,
    val UsedNum: Int,
    val memberIntegral: Double,
    val sortName: Any?,
    val sortValue: Any?
) : BaseResponse()
