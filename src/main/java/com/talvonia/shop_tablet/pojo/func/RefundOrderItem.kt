package com.talvonia.shop_tablet.pojo.func

//关联订单
data class RefundOrderItem(
    val DocDate: String,
    val DocDkTotal: Double,
    val DocNum: String,
    val DocTotal: Double
)
