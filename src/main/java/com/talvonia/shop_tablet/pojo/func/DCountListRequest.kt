package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/*
 * 明细
 *
 * */

data class DCountListRequest(
    var DataLineFileterParam: List<FilterCondition>? = null,
    var DataLineFileterParam2: List<FilterTypeReq>? = null,
    val KeyWord: String
) : PageRequest()
