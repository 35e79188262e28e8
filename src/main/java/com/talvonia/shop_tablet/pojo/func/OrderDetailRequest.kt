package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
Describe：查询代客/订单明细 OrderDetail
 */
data class OrderDetailRequest(
        @SerializedName("DocNum") val docNum : String                               //必填 订单号
) : BaseRequest()
