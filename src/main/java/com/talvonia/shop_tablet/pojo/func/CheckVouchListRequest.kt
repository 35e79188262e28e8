package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/**
 * Both filter lists default to null rather than empty; only KeyWord must be supplied, and paging
 * comes from PageRequest.
 */
data class CheckVouchListRequest(var DataLineFileterParam: List<FilterCondition>?=null,
                                 var DataLineFileterParam2: List<FilterTypeReq>?=null,
                                 val KeyWord:String):PageRequest()
