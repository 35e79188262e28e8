package com.talvonia.shop_tablet.pojo.func

/**
 * Every field has a default, so DataLineItem() gives blank strings and a 0.0 price.
 */
data class DataLineItem(
    var GoldName: String = "",//金料的名称
    var CurrentPrice: Double = 0.0,//金料的售价
    var CompanyCode: String = "",//金料的厂家
    var GoldCode: String = "",//金料的金料编码
)
