package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Generated equals, hashCode and toString use DocNum only, not BaseRequest properties.
 */
data class RefundDetailRequest(val DocNum: String) : BaseRequest()
