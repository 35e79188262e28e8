/*
 * Holds a QR image's URL and pixel height and width, read by Gson from the JSON keys ImageUrl,
 * ImageHeigh and ImageWidth.
 */
package com.talvonia.shop_tablet.pojo.entity

import com.google.gson.annotations.SerializedName

data class QrImage(
        @SerializedName("ImageUrl") val imageUrl: String,
        @SerializedName("ImageHeigh") val imageHeigh: Int,
        @SerializedName("ImageWidth") val imageWidth: Int
) {
    override fun toString(): String {
        return "QrImage(ImageUrl='$imageUrl', ImageHeigh=$imageHeigh, ImageWidth=$imageWidth)"
    }
}
