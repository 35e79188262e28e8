package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * @description 商品价格详情的请求
 */
data class ShopPriceDetailRequest(
        @SerializedName("ItemCode") val itemCode:String
):BaseRequest()
