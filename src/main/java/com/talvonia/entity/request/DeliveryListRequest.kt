package com.talvonia.entity.request

import com.talvonia.entity.FilterItem
import com.talvonia.entity.FilterTypeReq

class DeliveryListRequest(val KeyWord : String = "") : PageRequest() ,Filter {
    /**
     * Filter lists default to null, and KeyWord defaults to an empty string.
     */
    override var DataLineFileterParam: List<FilterItem>? = null
    override var DataLineFileterParam2: List<FilterTypeReq>? = null
}
