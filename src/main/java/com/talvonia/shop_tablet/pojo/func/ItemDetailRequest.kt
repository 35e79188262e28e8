package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

//商品
//KeyWord 字符串 搜索条件
data class ItemDetailRequest(
    @SerializedName("KeyWord") val keyWord: String
) : BaseRequest()
