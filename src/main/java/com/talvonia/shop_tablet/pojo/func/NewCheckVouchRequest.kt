/*
 * Voucher-check request body carrying DocNum, GuideCode, ITypeCode and WhsCode.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * keyword has no default here, so callers must pass it; Gson sends it as "keyword".
 */
data class NewCheckVouchRequest(
        @SerializedName("DocNum") val docNum: String,
        @SerializedName("GuideCode") val guideCode: String,
        @SerializedName("ITypeCode") val iTypeCode: String,
        @SerializedName("WhsCode") val whsCode: String,
        val keyword: String
): BaseRequest()
