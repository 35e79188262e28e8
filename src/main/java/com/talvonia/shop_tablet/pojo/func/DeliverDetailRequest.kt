package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Data-class equals, hashCode and toString use only DocNum and ignore any BaseRequest state.
 */
data class DeliverDetailRequest(val DocNum: String) : BaseRequest()
