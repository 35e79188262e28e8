package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
商品配货-管理购物车(多品)
 */
data class EditShopCartsRequest(
    val items: List<ItemShop>
) : BaseRequest()
