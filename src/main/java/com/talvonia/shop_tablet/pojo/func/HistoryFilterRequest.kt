package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Spelled KeyWordList, while HistoryFilterResponse uses KeywordList; keep each spelling as it is.
 */
data class HistoryFilterRequest(
    val KeyWordList: List<String>
) : BaseRequest()
