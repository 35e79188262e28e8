/*
 * Carries a cart list reply parsed by Gson: the lines in DataLine plus Amount and OrderZero.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Each DataLine entry is deserialized as a ShopCart.
 */
data class ShoppingCartListResponse(
    @SerializedName("Amount") val amount: Double,
    @SerializedName("DataLine") val dataLine: List<ShopCart>,
    @SerializedName("OrderZero") val orderZero: Int
) : BaseResponse()
