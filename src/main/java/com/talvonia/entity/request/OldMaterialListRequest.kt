/*
 * Paged request for the old material list, with an optional KeyWord and the two Filter lists.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.entity.FilterCondition as FilterItem
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq
import com.talvonia.shop_tablet.pojo.func.PageRequest

/**
 * 旧物料管理(列表)
 */
class OldMaterialListRequest(val KeyWord: String = "") : PageRequest(), Filter {
    /**
     * Both filter lists default to null, and callers assign them after construction.
     */
    override var DataLineFileterParam: List<FilterItem>? = null
    override var DataLineFileterParam2: List<FilterTypeReq>? = null
}
