/*
 * Response wrapping the list of Rate entries and the cart count; IsCostVisible is typed Any?, so
 * Gson fills it with whatever JSON type the server sends.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

data class RateListResponse(
        @SerializedName("DataLine") val dataLine: List<Rate>,
        @SerializedName("IsCostVisible") val isCostVisible: Any?,
        @SerializedName("ShoppingCartCount") val shoppingCartCount: Int
):BaseResponse()
