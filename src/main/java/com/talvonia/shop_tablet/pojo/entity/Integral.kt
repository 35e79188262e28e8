package com.talvonia.shop_tablet.pojo.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills IntegralV2 and RIntegralV2 from either their own key or the Integral/RIntegral key.
 */
data class Integral(
    val Amount: Double,
    val Cash: Double,
    val CreateDate: String,
    val CreateDate2: String,
    val MYID: Int,
    val Memo: String,
    val RIAmount: Double,
    @SerializedName(value = "IntegralV2", alternate = ["Integral"])
    val IntegralV2: Double,
    @SerializedName(value = "RIntegralV2", alternate = ["RIntegral"])
    val RIntegralV2: Double
)
