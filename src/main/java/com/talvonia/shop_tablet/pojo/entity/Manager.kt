/*
 * Describes a store guide with contact, level and location details that Gson reads from
 * capitalised JSON keys.
 */
package com.talvonia.shop_tablet.pojo.entity

import com.google.gson.annotations.SerializedName

/**
 * Only guideCode and guideName are var, so code can change them after parsing while the other
 * fields stay fixed.
 */
data class Manager(
    @SerializedName("GuideCode") var guideCode: String,
    @SerializedName("GuideName") var guideName: String,
    @SerializedName("SNum") val sNum: String,
    @SerializedName("Sex") val sex: String,
    @SerializedName("StoreName") val storeName: String,
    @SerializedName("Phone") val phone: String,
    @SerializedName("LEVEL") val lEVEL: String,
    @SerializedName("ProvinceName") val provinceName: String,
    @SerializedName("CityName") val cityName: String,
    @SerializedName("RegionName") val regionName: String,
    @SerializedName("Address") val address: String
)
