package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * 商品搜索
 */
data class PItemListRequest(
    @SerializedName("BType") val bType: String,
    @SerializedName("KeyWord") val keyWord: String,
    @SerializedName("ISectypeCode") val iSectypeCode: String = "",
    @SerializedName("ItypeCode") val itypeCode: String =""
):PageRequest()
