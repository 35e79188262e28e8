/*
 * Gson request body pairing a document number with a member code.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * DocType defaults to "DOrder" unless the caller passes another value.
 */
data class MemberToBillsResquest(
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("DocType") val docType: String = "DOrder",
    @SerializedName("MemberCode") val memberCode: String
) : BaseRequest()
