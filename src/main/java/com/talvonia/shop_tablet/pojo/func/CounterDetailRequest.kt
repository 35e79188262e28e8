/*
 * Request body passing one DocNum key, with BaseRequest supplying any other request members.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class CounterDetailRequest(
        @SerializedName("DocNum") val docNum: String
) : BaseRequest()
