package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * DocNum is the only constructor property, so equals and hashCode ignore any BaseRequest state.
 */
data class ConfirmCheckVouchRequest(
        val DocNum: String
) : BaseRequest()
