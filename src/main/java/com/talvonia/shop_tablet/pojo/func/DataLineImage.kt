package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * 橱窗表图片明细
 */
data class DataLineImage(
    @SerializedName("ImageHeigh") val imageHeigh: Int,
    @SerializedName("ImageUrl") val imageUrl: String,
    @SerializedName("ImageWidth") val imageWidth: Int
)
