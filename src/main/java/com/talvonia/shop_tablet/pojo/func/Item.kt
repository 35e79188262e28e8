package com.talvonia.shop_tablet.pojo.func

/**
 * Carries only an item code; ItemShop pairs a code with a quantity.
 */
data class Item(
    val ItemCode: String
)
