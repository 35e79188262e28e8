/*
 * Holds one line of amount and points history that Gson builds from a JSON object.
 */
package com.talvonia.shop_tablet.pojo.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills integralV2 and rIntegralV2 from either the V2 key or its alternate name, so JSON with
 * either key parses.
 */
data class Integral(
    @SerializedName("Amount") val amount: Double,
    @SerializedName("Cash") val cash: Double,
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("CreateDate2") val createDate2: String,
    @SerializedName("MYID") val mYID: Int,
    @SerializedName("Memo") val memo: String,
    @SerializedName("RIAmount") val rIAmount: Double,
    @SerializedName(value = "IntegralV2", alternate = ["Integral"])
    val integralV2: Double,
    @SerializedName(value = "RIntegralV2", alternate = ["RIntegral"])
    val rIntegralV2: Double
)
