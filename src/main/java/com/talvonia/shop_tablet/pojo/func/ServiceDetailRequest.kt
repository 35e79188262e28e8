package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Detail query keyed only by DocNum. Other fields come from BaseRequest.
 */
data class ServiceDetailRequest(//订单详情
    val DocNum: String
) : BaseRequest()
