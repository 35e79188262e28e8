package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * 获取交易类型请求类
 */
class GetMItypeListRequest(val BType: String= "CheckVouch") : BaseRequest()
