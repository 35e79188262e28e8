package com.talvonia.shop_tablet.pojo.func

/**
 * 橱窗表标签
 */
data class DataLineLabel(
    val LabelCode: String,
    val LabelName: String
)
