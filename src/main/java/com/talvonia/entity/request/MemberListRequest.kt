/*
 * Paged member list request in which KeyWord may be omitted; both Filter lists stay null until
 * assigned.
 */
package com.talvonia.entity.request

import com.talvonia.entity.FilterItem
import com.talvonia.entity.FilterTypeReq

/**
 * 会员列表
 */
class MemberListRequest(val KeyWord: String = "") : PageRequest(), Filter {
    override var DataLineFileterParam: List<FilterItem>? = null
    override var DataLineFileterParam2: List<FilterTypeReq>? = null
}
