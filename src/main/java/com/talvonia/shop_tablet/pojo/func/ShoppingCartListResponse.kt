package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * DataLine is typed as a non-null List of ShopCart; it may be empty.
 */
data class ShoppingCartListResponse(
    val Amount: Double,
    val DataLine: List<ShopCart>,
    val OrderZero: Int
) : BaseResponse()
