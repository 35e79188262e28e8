package com.talvonia.entity.request

/**
 * 送货单明细
 */
class DeliveryDetailRequest(
    val DocNum: String
) : BaseRequest()
