package com.talvonia.shop_tablet.pojo.entity

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Defaults ask for page 1 of ten records, so only UserCode is required.
 */
data class IntegralRequest(val UserCode: String, val PageIndex: Int = 1, val PageSize: Int = 10) : BaseRequest()
