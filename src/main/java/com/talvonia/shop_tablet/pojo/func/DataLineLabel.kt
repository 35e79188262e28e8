package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * 橱窗表标签
 */
data class DataLineLabel(
    @SerializedName("LabelCode") val labelCode: String,
    @SerializedName("LabelName") val labelName: String
)
