package com.talvonia.shop_tablet.pojo.func

/**
 * Both date fields are plain Strings, so no date format is checked here.
 */
data class OldGold(
    val BidPriceNumber: Int,//报价商品数量
    val BidPriceTotal: Double,//整单报价金额
    val CreateDate: String,//时间
    val DocDate: String,//时间
    val DocNum: String,
    val DocStatus: String,//流程状态
    val DocType: String,
    val GramTotal: Double,//克重总计
    val GuideName: String,//导购员
    val MYID: Int,
    val Number: Int,
    val Number2: Int
)
