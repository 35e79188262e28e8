package com.talvonia.shop_tablet.pojo.func

/**
 * 橱窗表图片明细
 */
data class DataLineImage(
    val ImageHeigh: Int,
    val ImageUrl: String,
    val ImageWidth: Int
)
