package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * keyword defaults to an empty string, so only ItemList and GuideCode are required.
 */
data class NewCheckInRequest(val ItemList: List<String>,
        val GuideCode: String,
        val keyword: String = ""): BaseRequest()
