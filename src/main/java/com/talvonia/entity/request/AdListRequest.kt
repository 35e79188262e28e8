package com.talvonia.entity.request

/**
 * 广告列表
 */
class AdListRequest(
    val AdvType: String = "H"//广告类型
) : BaseRequest()
