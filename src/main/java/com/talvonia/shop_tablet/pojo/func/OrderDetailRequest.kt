package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
Describe：查询代客/订单明细 OrderDetail
 */
data class OrderDetailRequest(
        val DocNum : String                               //必填 订单号
) : BaseRequest()
