/*
 * Paged request for one member's transactions, keyed by MemberCode.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class MemberTransListRequest(
        @SerializedName("MemberCode") val memberCode: String) : PageRequest()
