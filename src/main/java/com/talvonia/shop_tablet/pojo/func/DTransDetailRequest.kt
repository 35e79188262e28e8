package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

//调拨-单据明细
data class DTransDetailRequest(
    val DocNum: String
):BaseRequest()
