package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * keyword defaults to empty, so callers may omit it; ItemList cannot.
 */
data class CheckInListSerach(
        val ItemList: List<String>,
        val keyword: String = ""
) : BaseRequest()
