/*
 * Gson-mapped arrival line holding the item code, quantity and new gram total.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class Arrival(@SerializedName("GramTotalNew") val gramTotalNew: Double, @SerializedName("ItemCode") val itemCode: String, @SerializedName("Quantity") val quantity: Int)
