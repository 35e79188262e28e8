package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/**
 * KeyWord must always be given; both filter lists default to null.
 */
data class DTransListRequest(val KeyWord: String, var DataLineFileterParam: MutableList<FilterCondition>? = null, var DataLineFileterParam2 : MutableList<FilterTypeReq>? = null): PageRequest(){
}
