package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.PagerRequest
import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/*
服务记录列表
 */

data class ServiceListRequest(
    var DataLineFileterParam: List<FilterCondition>? = null,

    var DataLineFileterParam2: List<FilterTypeReq>? = null,

    val KeyWord: String
): PagerRequest()
