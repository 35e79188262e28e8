package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

//关联订单
data class RefundOrderItem(
    @SerializedName("DocDate") val docDate: String,
    @SerializedName("DocDkTotal") val docDkTotal: Double,
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("DocTotal") val docTotal: Double
)
