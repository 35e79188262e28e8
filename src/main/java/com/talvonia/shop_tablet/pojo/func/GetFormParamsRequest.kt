package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
获取表单提交参数
 */
data class GetFormParamsRequest(
    val uploadType:String
) : BaseRequest()
