/*
 * Request body holding only a document number, sent under the JSON key DocNum.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class CheckInHeaderRequest(@SerializedName("DocNum") val docNum: String) : BaseRequest()
