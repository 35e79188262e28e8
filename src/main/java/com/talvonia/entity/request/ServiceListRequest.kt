/*
 * Paged service-list request with an optional KeyWord (empty by default), which also implements
 * Filter.
 */
package com.talvonia.entity.request

import com.talvonia.entity.FilterItem
import com.talvonia.entity.FilterTypeReq

//服务
class ServiceListRequest(val KeyWord: String = "") : PageRequest(), Filter {
    /**
     * Both filter lists stay null until a caller assigns them.
     */
    override var DataLineFileterParam: List<FilterItem>? = null
    override var DataLineFileterParam2: List<FilterTypeReq>? = null
}
