/*
 * Paged list request with a keyword that defaults to empty, plus two nullable filter lists for the
 * Filter interface.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.entity.FilterCondition as FilterItem
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq
import com.talvonia.shop_tablet.pojo.func.PageRequest

class DeliveryListRequest(val KeyWord : String = "") : PageRequest() ,Filter {
    /**
     * FilterItem here is FilterCondition under its import alias, not a separate class.
     */
    override var DataLineFileterParam: List<FilterItem>? = null
    override var DataLineFileterParam2: List<FilterTypeReq>? = null
}
