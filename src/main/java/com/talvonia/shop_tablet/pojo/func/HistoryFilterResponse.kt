package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

//历史搜索后的过滤条件返回
data class HistoryFilterResponse(
    @SerializedName("KeywordList") val keywordList: List<String>
) : BaseResponse()
