package com.talvonia.shop_tablet.pojo.func

/**
 * No range check is applied to Quantity here; zero or negative passes through.
 */
data class ItemShop(
    val ItemCode: String,
    val Quantity: Int
)
