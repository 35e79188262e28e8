package com.talvonia.shop_tablet.pojo.func

/**
 * Quantity and GramTotalNew both default to zero, so a line may set only one.
 */
data class Pud(
        val ItemCode: String,
        val Quantity: Int = 0,   // 行选数量
        val GramTotalNew: Double = 0.0//  行选克重
) {
}
