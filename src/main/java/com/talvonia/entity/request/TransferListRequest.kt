package com.talvonia.entity.request

import com.talvonia.entity.FilterItem
import com.talvonia.entity.FilterTypeReq

/**请求：调拨列表*/
class TransferListRequest(val KeyWord: String = "") : PageRequest(), Filter {
    /**
     * Both filter lists stay null until set; required by Filter.
     */
    override var DataLineFileterParam: List<FilterItem>? = null
    override var DataLineFileterParam2: List<FilterTypeReq>? = null
}
