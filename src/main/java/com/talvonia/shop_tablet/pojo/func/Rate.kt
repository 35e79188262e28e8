/*
 * One rate entry with a code, its Double rate and a description, listed by RateListResponse.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class Rate(
    @SerializedName("Code") val code: String,
    @SerializedName("Rate") val rate: Double,
    @SerializedName("RateDes") val rateDes: String
)
