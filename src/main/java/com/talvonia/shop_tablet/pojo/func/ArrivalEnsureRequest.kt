/*
 * Request body confirming an arrival document by number, with its arrival lines and BaseRequest's
 * fields.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * dataLine has no SerializedName, so Gson uses the key dataLine for it.
 */
data class ArrivalEnsureRequest(@SerializedName("DocNum") val docNum: String, @SerializedName("GuideCode") val guideCode: String, @SerializedName("Remark") val remark: String, val dataLine : List<Arrival>) : BaseRequest()
