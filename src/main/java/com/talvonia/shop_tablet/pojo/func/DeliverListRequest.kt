package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest
import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/**
 * Paging starts at index 1; PageIndex is a var while PageSize is fixed. Both filter lists default
 * to null.
 */
data class DeliverListRequest(
        var DataLineFileterParam: List<FilterCondition>? = null,
        var DataLineFileterParam2: List<FilterTypeReq>? = null,

        val KeyWord: String,
        var PageIndex: Int = 1,
        val PageSize: Int = 10

) : BaseRequest()
