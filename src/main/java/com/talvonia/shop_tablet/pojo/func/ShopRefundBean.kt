package com.talvonia.shop_tablet.pojo.func

/**
 * Unlike the response classes, this extends no base class.
 */
data class ShopRefundBean(
    val DocNum: String,
    val Gram: Double,
    val ItemCode: String,
    val ItemName: String,
    val Price: Double,
    val Quantity: Int,
    val ReturnPrice: Double,
    val SalsePrice: Double,
    val UseGramToal: String
)
