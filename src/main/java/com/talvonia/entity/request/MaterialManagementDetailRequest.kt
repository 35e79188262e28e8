package com.talvonia.entity.request

/**
 * 物料详情
 */
class MaterialManagementDetailRequest(
        val DocNum: String
) : BaseRequest()
