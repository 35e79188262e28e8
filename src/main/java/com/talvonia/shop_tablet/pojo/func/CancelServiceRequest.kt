/*
 * Request body that Gson serializes under the JSON keys DocNum, GuideCode and Remark.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class CancelServiceRequest(@SerializedName("DocNum") val docNum: String, @SerializedName("GuideCode") val guideCode: String, @SerializedName("Remark") val remark: String): BaseRequest()
