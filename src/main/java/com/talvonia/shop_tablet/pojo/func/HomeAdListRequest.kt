package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

//广告
//AdvType 区分类型，首页：H
data class HomeAdListRequest(
    @SerializedName("AdvType") val advType: String = "H"
) : BaseRequest()
