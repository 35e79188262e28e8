package com.talvonia.shop_tablet.pojo.func

/**
 * 商品搜索
 */
data class PItemListRequest(
    val BType: String,
    val KeyWord: String,
    val ISectypeCode: String = "",
    val ItypeCode: String =""
):PageRequest()
