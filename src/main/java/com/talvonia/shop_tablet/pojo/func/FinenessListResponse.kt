package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * IsCostVisible is Any? and may be null; ShoppingCartCount is never null.
 */
data class FinenessListResponse(
    val DataLine: List<Fineness>,
    val IsCostVisible: Any?,
    /**购物车里商品总数*/
    val ShoppingCartCount: Int
) : BaseResponse()
