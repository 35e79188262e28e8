package com.talvonia.shop_tablet.pojo.func

/**
 * Every field has a default (empty string or 0), so all can be omitted.
 */
data class HomeAdItem(
    val AdvName: String = "",
    val ImageHeigh: Int = 0,
    val ImageWidth: Int = 0,
    val LinkCode: String = "",
    val AdvCode: String = "",
    val ImageUrl: String = "",
    val LinkType: String = ""
)
