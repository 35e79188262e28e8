package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
意见反馈
 */
data class FeedBackRequest(
    @SerializedName("Content") val content: String
) : BaseRequest()
