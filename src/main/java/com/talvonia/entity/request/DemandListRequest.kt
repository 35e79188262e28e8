package com.talvonia.entity.request

import com.talvonia.entity.FilterItem
import com.talvonia.entity.FilterTypeReq

/**
 * 需求单列表
 */
class DemandListRequest(
        val KeyWord: String = ""
) : PageRequest(), Filter {
    /**
     * Starts null and is not a constructor argument; set it after construction when filtering.
     */
    override var DataLineFileterParam: List<FilterItem>? = null
    override var DataLineFileterParam2: List<FilterTypeReq>? = null
}
