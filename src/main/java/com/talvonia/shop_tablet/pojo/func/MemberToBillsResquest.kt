package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * DocType defaults to "DOrder", so callers name MemberCode when omitting it.
 */
data class MemberToBillsResquest(
    val DocNum: String,
    val DocType: String = "DOrder",
    val MemberCode: String
) : BaseRequest()
