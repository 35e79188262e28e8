package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * 盘点单档头
 */
class CheckVouchHeadRequest(
    val DocNum : String) : BaseRequest()
