package com.talvonia.shop_tablet.pojo.func

/**
 * Line item carried in SubRefundRequest.DataLine; every field is required and non-null.
 */
data class SubExchangeItem(
    val ItemCode: String,
    val ReturnPrice: Double,
    val Price: Double,
    val Gram: Double,
    val Quantity: Int,
    val SalsePrice: Double,
    val DocNum: String,//订单号
    val UseGramToal: String
)
