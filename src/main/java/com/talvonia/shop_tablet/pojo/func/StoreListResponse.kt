package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Store list response; IsCostVisible is Any?, so any value type deserializes.
 */
data class StoreListResponse(
        val DataLine: List<Store>,
        val IsCostVisible: Any?,
        val ShoppingCartCount: Int
) : BaseResponse()
