package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

//历史搜索后的过滤条件返回
data class HistoryFilterResponse(
    val KeywordList: List<String>
) : BaseResponse()
