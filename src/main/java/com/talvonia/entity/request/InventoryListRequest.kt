/*
 * Paged request for the inventory goods list, holding a search keyword plus the two Filter lists.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.entity.FilterCondition as FilterItem
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq
import com.talvonia.shop_tablet.pojo.func.PageRequest

/**
 * 库存商品列表
 */
class InventoryListRequest(val KeyWord: String) : PageRequest(), Filter {
    /**
     * Both filter lists start null, and callers assign them after construction.
     */
    override var DataLineFileterParam: List<FilterItem>? = null
    override var DataLineFileterParam2: List<FilterTypeReq>? = null
}
