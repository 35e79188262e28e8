/*
 * Describes one fineness entry with its current price and rate, as Gson decodes it from the named
 * JSON keys.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * rateDes is Any?, so its JSON shape is left open, while rateEdit is kept as a String.
 */
data class Fineness(
    @SerializedName("CurrentPrice") val currentPrice: Double,
    @SerializedName("FinenessCode") val finenessCode: String,
    @SerializedName("FinenessName") val finenessName: String,
    @SerializedName("Rate") val rate: Double,
    @SerializedName("RateDes") val rateDes: Any?,
    @SerializedName("RateEdit") val rateEdit: String
)
