package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
商品配货-管理购物车(单品)
 */
data class EditShopCartRequest(
    @SerializedName("EditType") val editType: String,
    @SerializedName("ItemCode") val itemCode: String,
    @SerializedName("Quantity") val quantity: Int
) : BaseRequest()
