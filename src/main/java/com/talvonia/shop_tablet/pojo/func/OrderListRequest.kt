package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest
import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/**
 * KeyWord has no default and must be given; other defaults ask for page 1, ten rows, CreateDate
 * descending.
 */
data class OrderListRequest(
    var DataLineFileterParam: List<FilterCondition>? = null,
    var DataLineFileterParam2: List<FilterTypeReq>? = null,
    var KeyWord: String,
    var PageIndex: Int = 1,
    var PageSize: Int = 10,
    var orderType: Int = 0,
    var sortName: String = "CreateDate",
    var sortValue: String = "DESC"
) : BaseRequest()
