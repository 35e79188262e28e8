package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * KeyWord and Keyword are separate properties differing only in case; Any? fields accept any value
 * or null.
 */
data class MemberTransDetailListResponse(
        val DataLine: List<Trans>,
        //本单总重量
        val DocGramTotal: Double,
        //单据价格
        val DocPriceTotal: Double,
        //单据数量
        val DocQCount: Int,
        val IsCostVisible: Any?,
        val KeyWord: Any?,
        val Keyword: Any?,
        val KeywordList: Any?,
        //总金额
        val MemberTotal: Double,
        val ShopLimit: Int,
        val UsedNum: Int,
        //积分总额
        val memberIntegral: Double,
        val sortName: Any?,
        val sortValue: Any?): BaseResponse()
