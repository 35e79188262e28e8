package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
意见反馈
 */
data class FeedBackRequest(
    val Content: String
) : BaseRequest()
