package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Each DataLine entry is a Pud, and all four fields must be supplied.
 */
data class ProductUpDownRequest(
        val DataLine: List<Pud>,
        val DocType: String,
        val GuideCode: String,
        val Remark: String
):BaseRequest() {
}
