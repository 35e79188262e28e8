/*
 * Describes one item line that Gson maps from JSON by the @SerializedName keys, not by the Kotlin
 * property names.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * It extends no base class, so it carries only these nine fields.
 */
data class ShopRefundBean(
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("Gram") val gram: Double,
    @SerializedName("ItemCode") val itemCode: String,
    @SerializedName("ItemName") val itemName: String,
    @SerializedName("Price") val price: Double,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("ReturnPrice") val returnPrice: Double,
    @SerializedName("SalsePrice") val salsePrice: Double,
    @SerializedName("UseGramToal") val useGramToal: String
)
