package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.entity.ProductItem

/**
 * 商品搜索
 */
data class PItemListResponse(
    val DataLine: List<ProductItem>,
    val DocGramTotal: Int,
    val DocPriceTotal: Double,
    val DocQCount: Int,
    val IsCostVisible: Any?,
    val KeyWord: Any?,
    val Keyword: Any?,
    val KeywordList: Any?,
    val ShopLimit: Int,
    val UsedNum: Int,
    val memberIntegral: Int,
    val sortName: Any?,
    val sortValue: Any?
):BaseResponse()
