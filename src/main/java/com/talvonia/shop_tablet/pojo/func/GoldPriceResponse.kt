/*
 * Gson-mapped response with a nullable DataLine item list and a cart count defaulting to zero.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

data class GoldPriceResponse(
    @SerializedName("DataLine") var dataLine: List<DataLineItem>?,
    @SerializedName("ShoppingCartCount") var shoppingCartCount: Int = 0
) : BaseResponse() {

}
