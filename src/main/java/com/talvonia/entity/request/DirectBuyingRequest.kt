package com.talvonia.entity.request

/**
 * ItemCode has no default, so each request names exactly one item.
 */
class DirectBuyingRequest(
        val ItemCode: String
) : BaseRequest()
