/*
 * Paged list request with a keyword that defaults to empty, plus two optional filter lists that
 * stay null until assigned.
 */
package com.talvonia.entity.request

import com.talvonia.entity.FilterItem
import com.talvonia.entity.FilterTypeReq

class CheckVouchListRequest(val KeyWord : String = "") : PageRequest() ,Filter {
    override var DataLineFileterParam: List<FilterItem>? = null
    override var DataLineFileterParam2: List<FilterTypeReq>? = null
}
