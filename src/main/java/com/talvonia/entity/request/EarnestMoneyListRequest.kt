/*
 * Paged list request with a keyword that defaults to empty, and two filter lists.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.entity.FilterCondition as FilterItem
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq
import com.talvonia.shop_tablet.pojo.func.PageRequest

/**
 * 定金单列表
 */
class EarnestMoneyListRequest(
        val KeyWord: String = ""
) : PageRequest(), Filter {
    /**
     * Both lists stay null until a caller sets them; they implement Filter's properties.
     */
    override var DataLineFileterParam: List<FilterItem>? = null
    override var DataLineFileterParam2: List<FilterTypeReq>? = null
}
