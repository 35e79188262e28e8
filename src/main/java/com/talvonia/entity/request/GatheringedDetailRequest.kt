package com.talvonia.entity.request

/**
 * 己收款明细请求
 */
class GatheringedDetailRequest(val DocNum: String, val DocType: String = "Order"):BaseRequest()
