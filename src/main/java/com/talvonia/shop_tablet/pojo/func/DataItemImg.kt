/*
 * Holds one image's URL, width, height and LineId, each read by Gson from the JSON key named
 * beside it.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class DataItemImg(
    @SerializedName("ImageHeigh") val imageHeigh: Int,
    @SerializedName("ImageUrl") val imageUrl: String,
    @SerializedName("ImageWidth") val imageWidth: Int,
    @SerializedName("LineId") val lineId: Int
)
