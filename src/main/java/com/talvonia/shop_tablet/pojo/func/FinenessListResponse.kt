/*
 * Wraps a list of Fineness entries with the cart item count, decoded by Gson on top of
 * BaseResponse's fields.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * isCostVisible, typed Any?, takes whatever JSON value arrives.
 */
data class FinenessListResponse(
    @SerializedName("DataLine") val dataLine: List<Fineness>,
    @SerializedName("IsCostVisible") val isCostVisible: Any?,
    /**购物车里商品总数*/
    @SerializedName("ShoppingCartCount") val shoppingCartCount: Int
) : BaseResponse()
