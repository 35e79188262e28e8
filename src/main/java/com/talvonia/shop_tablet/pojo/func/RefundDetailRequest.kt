/*
 * Request body carrying a single DocNum key on top of whatever BaseRequest supplies.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class RefundDetailRequest(@SerializedName("DocNum") val docNum: String) : BaseRequest()
