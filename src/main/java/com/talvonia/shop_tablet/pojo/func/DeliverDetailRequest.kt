/*
 * Carries one document number under the JSON key DocNum, extending BaseRequest.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class DeliverDetailRequest(@SerializedName("DocNum") val docNum: String) : BaseRequest()
