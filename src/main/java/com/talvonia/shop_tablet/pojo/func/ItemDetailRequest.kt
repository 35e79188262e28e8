package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

//商品
//KeyWord 字符串 搜索条件
data class ItemDetailRequest(
    val KeyWord: String
) : BaseRequest()
