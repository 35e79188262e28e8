package com.talvonia.shop_tablet.pojo.func

/**
 * One line of an arrival confirmation: item code, quantity and new gram total.
 */
data class Arrival(val GramTotalNew: Double, val ItemCode: String, val Quantity: Int)
