/*
 * Request body sending Item lines under DataLine, plus a guide code and remark, extending
 * BaseRequest.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class ArrivalRequest(@SerializedName("DataLine") val dataLine: List<Item>, @SerializedName("GuideCode") val guideCode: String, @SerializedName("Remark") val remark: String) : BaseRequest()
