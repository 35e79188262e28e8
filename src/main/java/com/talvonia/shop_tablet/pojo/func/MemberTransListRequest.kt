package com.talvonia.shop_tablet.pojo.func

/**
 * Only MemberCode is added here; everything else comes from PageRequest.
 */
data class MemberTransListRequest(
        val MemberCode: String) : PageRequest()
