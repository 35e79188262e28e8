package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * One page of refunds. KeyWord, Keyword and KeywordList are untyped Any? and may be null.
 */
data class RefundListResponse(//退单列表
    val DataLine: MutableList<Refund>,
    val DocGramTotal: Double,
    val DocPriceTotal: Double,
    val DocQCount: Int,
    val IsCostVisible: Any?,
    val KeyWord: Any?,
    val Keyword: Any?,
    val KeywordList: Any?,
    val ShopLimit: Int,
    val UsedNum: Int,
    val memberIntegral: Double,//积分
    val sortName: String?,
    val sortValue: String?
) : BaseResponse()
