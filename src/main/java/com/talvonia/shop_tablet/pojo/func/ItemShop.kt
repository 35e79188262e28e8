/*
 * Product code paired with a quantity, serialized as ItemCode and Quantity.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class ItemShop(
    @SerializedName("ItemCode") val itemCode: String,
    @SerializedName("Quantity") val quantity: Int
)
