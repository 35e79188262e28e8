package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * 广告列表
 */
class AdListRequest(
    val AdvType: String = "H"//广告类型
) : BaseRequest()
