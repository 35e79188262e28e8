/*
 * Request body listing Pud lines, each an item code with quantity and gram weight, plus document
 * type, guide code and remark.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class ProductUpDownRequest(
        @SerializedName("DataLine") val dataLine: List<Pud>,
        @SerializedName("DocType") val docType: String,
        @SerializedName("GuideCode") val guideCode: String,
        @SerializedName("Remark") val remark: String
):BaseRequest() {
}
