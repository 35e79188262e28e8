package com.talvonia.shop_tablet.pojo.func

/**
 * Rate is a Double, so a decimal rate may not be held exactly.
 */
data class Rate(
    val Code: String,
    val Rate: Double,
    val RateDes: String
)
