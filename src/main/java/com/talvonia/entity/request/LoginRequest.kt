/*
 * Login request body: the three constructor values plus an AppType that is fixed for every
 * instance.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * 登錄請求字段
 */
class LoginRequest(val UserName: String,
                   val LoginWord: String,
                   val CompanyCode: String
) : BaseRequest() {
    val AppType = "S"
}
