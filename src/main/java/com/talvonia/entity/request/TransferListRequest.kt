/*
 * Builds a paged transfer-list query with an optional keyword, empty by default, and two nullable
 * filter lists that the Filter interface requires.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.entity.FilterCondition as FilterItem
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq
import com.talvonia.shop_tablet.pojo.func.PageRequest

/**请求：调拨列表*/
class TransferListRequest(val KeyWord: String = "") : PageRequest(), Filter {
    /**
     * Stays null until the caller assigns filter conditions.
     */
    override var DataLineFileterParam: List<FilterItem>? = null
    /**
     * A second, separately typed filter list, also null by default.
     */
    override var DataLineFileterParam2: List<FilterTypeReq>? = null
}
