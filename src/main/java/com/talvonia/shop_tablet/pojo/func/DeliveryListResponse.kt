package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * KeyWord and Keyword are separate properties that differ only in letter case. Both are Any?, so
 * either may be null.
 */
data class DeliveryListResponse(
        val DataLine: List<Deliver>,
        val DocGramTotal: Double,
        val DocPriceTotal: Double,
        val DocQCount: Int,
        val IsCostVisible: Any?,
        val `KeyWord`: Any?,
        val Keyword: Any?,
        val KeywordList: Any?,
        val ShopLimit: Int,
        val UsedNum: Int,
        val memberIntegral: Int,
        val sortName: Any?,
        val sortValue: Any?
) : BaseResponse()
