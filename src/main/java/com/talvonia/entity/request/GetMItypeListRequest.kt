package com.talvonia.entity.request

/**
 * 获取交易类型请求类
 */
class GetMItypeListRequest(val BType: String= "CheckVouch") : BaseRequest()
