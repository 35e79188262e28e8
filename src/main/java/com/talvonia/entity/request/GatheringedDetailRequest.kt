package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * 己收款明细请求
 */
class GatheringedDetailRequest(val DocNum: String, val DocType: String = "Order"):BaseRequest()
