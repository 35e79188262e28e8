package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

// 登录的请求
data class LoginSignReq(
    val Sign: String
) : BaseRequest()
