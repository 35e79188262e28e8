package com.talvonia.shop_tablet.pojo.func

/**
 * Carries the same image fields as DataLineImage, plus an Int LineId.
 */
data class DataItemImg(
    val ImageHeigh: Int,
    val ImageUrl: String,
    val ImageWidth: Int,
    val LineId: Int
)
