package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * 订单列表相关数据
 */
data class OrderListResponse(
    val DataLine: List<OrderList>,
    val DocGramTotal: Double,
    val DocPriceTotal: Double,
    val DocQCount: Int,//订单记录数量
    val IsCostVisible: Any?,
    val KeyWord: Any?,
    val Keyword: Any?,
    val KeywordList: Any?,
    val ShopLimit: Int,
    val UsedNum: Int,
    val memberIntegral: Double,
    val sortName: String,
    val sortValue: String
):BaseResponse()
