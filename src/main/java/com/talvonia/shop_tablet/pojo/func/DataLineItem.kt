/*
 * Holds one gold material's name, code, maker and current price as parsed by Gson.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * Since every field has a default, Kotlin adds a no-argument constructor, so JSON keys that are
 * absent keep these values.
 */
data class DataLineItem(
    @SerializedName("GoldName") var goldName: String = "",//金料的名称
    @SerializedName("CurrentPrice") var currentPrice: Double = 0.0,//金料的售价
    @SerializedName("CompanyCode") var companyCode: String = "",//金料的厂家
    @SerializedName("GoldCode") var goldCode: String = "",//金料的金料编码
)
