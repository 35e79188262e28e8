package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * @description 商品价格详情的请求
 */
data class ShopPriceDetailRequest(
        val ItemCode:String
):BaseRequest()
