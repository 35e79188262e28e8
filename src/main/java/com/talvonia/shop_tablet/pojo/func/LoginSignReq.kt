package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

// 登录的请求
data class LoginSignReq(
    @SerializedName("Sign") val sign: String
) : BaseRequest()
