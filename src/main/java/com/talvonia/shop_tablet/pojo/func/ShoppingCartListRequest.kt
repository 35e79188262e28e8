package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * With no arguments, this requests page 1 with PageSize 99.
 */
data class ShoppingCartListRequest(
    val PageIndex: Int = 1,
    val PageSize: Int = 99
) : BaseRequest()
