/*
 * One selected line sent inside a ProductUpDownRequest.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * Quantity and gram weight default to 0 and 0.0 when only itemCode is passed.
 */
data class Pud(
        @SerializedName("ItemCode") val itemCode: String,
        @SerializedName("Quantity") val quantity: Int = 0,   // 行选数量
        @SerializedName("GramTotalNew") val gramTotalNew: Double = 0.0//  行选克重
) {
}
