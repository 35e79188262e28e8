/*
 * Request body that sends a keyword list, serialized by Gson under KeyWordList.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class HistoryFilterRequest(
    @SerializedName("KeyWordList") val keyWordList: List<String>
) : BaseRequest()
