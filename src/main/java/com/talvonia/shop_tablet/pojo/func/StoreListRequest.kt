package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Store list request; WhsType is sent as given, never checked here.
 */
data class StoreListRequest(
        val WhsType: String
) : BaseRequest()
