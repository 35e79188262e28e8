package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

//调拨-单据明细
data class DTransDetailRequest(
    @SerializedName("DocNum") val docNum: String
):BaseRequest()
