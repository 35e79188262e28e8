package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * 物料详情
 */
class MaterialManagementDetailRequest(
        val DocNum: String
) : BaseRequest()
