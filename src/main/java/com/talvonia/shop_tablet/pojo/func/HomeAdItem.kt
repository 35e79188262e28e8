/*
 * Gson-mapped home advertisement entry; every constructor parameter has a default, so the class
 * has a no-argument constructor and absent JSON keys keep empty strings or zero sizes.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class HomeAdItem(
    @SerializedName("AdvName") val advName: String = "",
    @SerializedName("ImageHeigh") val imageHeigh: Int = 0,
    @SerializedName("ImageWidth") val imageWidth: Int = 0,
    @SerializedName("LinkCode") val linkCode: String = "",
    @SerializedName("AdvCode") val advCode: String = "",
    @SerializedName("ImageUrl") val imageUrl: String = "",
    @SerializedName("LinkType") val linkType: String = ""
)
