package com.talvonia.entity.request

/**
 * Extends BaseRequest rather than PageRequest, so only ItemCode is added here.
 */
class PriceDetailRequest(val ItemCode: String) : BaseRequest()
