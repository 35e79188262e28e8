/*
 * Single product reference serialized by Gson under the ItemCode key.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("ItemCode") val itemCode: String
)
