package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/**
 * Refund list query. Only KeyWord must be given; paging fields come from PageRequest.
 */
data class RefundListRequest(//退单列表
    var DataLineFileterParam: MutableList<FilterCondition>? = null,
    var DataLineFileterParam2: MutableList<FilterTypeReq>? = null,
    val KeyWord: String, // 关键字
    var storeType: Int = 0
) : PageRequest()
