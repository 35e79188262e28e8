package com.talvonia.shop_tablet.pojo.entity

/**
 * Wraps ImageUrl in quotes, unlike the generated data-class toString.
 */
data class QrImage(
        val ImageUrl: String,
        val ImageHeigh: Int,
        val ImageWidth: Int
) {
    override fun toString(): String {
        return "QrImage(ImageUrl='$ImageUrl', ImageHeigh=$ImageHeigh, ImageWidth=$ImageWidth)"
    }
}
