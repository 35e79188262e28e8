package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
商品配货-管理购物车(单品)
 */
data class EditShopCartRequest(
    val EditType: String,
    val ItemCode: String,
    val Quantity: Int
) : BaseRequest()
