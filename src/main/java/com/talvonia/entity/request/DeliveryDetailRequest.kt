package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * 送货单明细
 */
class DeliveryDetailRequest(
    val DocNum: String
) : BaseRequest()
