/*
 * Extends PageRequest with an optional KeyWord, and overrides both Filter lists as mutable
 * properties that stay null until a caller assigns them.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.entity.FilterCondition as FilterItem
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq
import com.talvonia.shop_tablet.pojo.func.PageRequest

class ExchangeListRequest(val KeyWord:String="") : PageRequest() , Filter{

    /**
     * 筛选参数
     */
    override var DataLineFileterParam: List<FilterItem>?=null

    /**
     * 筛选参数2
     */
    override var DataLineFileterParam2: List<FilterTypeReq>?=null

}
