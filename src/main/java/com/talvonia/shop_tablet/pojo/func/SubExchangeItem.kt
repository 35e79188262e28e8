/*
 * One refund or exchange item line, with prices, weight, quantity and order number, converted to
 * and from JSON by Gson.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * Gson uses each SerializedName key, so renaming a property keeps its JSON key unchanged.
 */
data class SubExchangeItem(
    @SerializedName("ItemCode") val itemCode: String,
    @SerializedName("ReturnPrice") val returnPrice: Double,
    @SerializedName("Price") val price: Double,
    @SerializedName("Gram") val gram: Double,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("SalsePrice") val salsePrice: Double,
    @SerializedName("DocNum") val docNum: String,//订单号
    @SerializedName("UseGramToal") val useGramToal: String
)
