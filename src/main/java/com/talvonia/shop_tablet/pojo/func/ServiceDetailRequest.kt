/*
 * Request body asking for one document's details by its number.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class ServiceDetailRequest(//订单详情
    @SerializedName("DocNum") val docNum: String
) : BaseRequest()
