/*
 * Response entity Gson fills with the DataLine store list and shopping cart count.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * IsCostVisible stays untyped, accepting any JSON value or null.
 */
data class StoreListResponse(
        @SerializedName("DataLine") val dataLine: List<Store>,
        @SerializedName("IsCostVisible") val isCostVisible: Any?,
        @SerializedName("ShoppingCartCount") val shoppingCartCount: Int
) : BaseResponse()
