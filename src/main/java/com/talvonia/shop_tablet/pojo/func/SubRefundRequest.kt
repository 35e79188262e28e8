/*
 * Refund request body carrying the reason, guide code, remark, document total and the
 * SubExchangeItem lines, on top of BaseRequest's inherited fields.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * DocTotal is sent as given and is not derived from DataLine here.
 */
data class SubRefundRequest(
    @SerializedName("Reasons") val reasons: String,//原因
    @SerializedName("GuideCode") val guideCode: String,//员工id
    @SerializedName("Remark") val remark: String,
    @SerializedName("DocTotal") val docTotal: Double,
    @SerializedName("DataLine") val dataLine: List<SubExchangeItem>
): BaseRequest()
