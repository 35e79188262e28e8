/*
 * Models a transfer document's detail: header fields such as number, date, status, warehouse and
 * user, with its DTransDetail lines in dataLine, each property filled by Gson from its
 * SerializedName key.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * gramTotal comes from the server rather than being summed from the lines here, and isCostVisible
 * is typed Any? so Gson accepts whatever JSON value arrives for it.
 */
data class DTransDetailResponse(
    @SerializedName("DataLine") val dataLine: List<DTransDetail>,
    @SerializedName("DocDate") val docDate: String,
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("DocStatus") val docStatus: String,
    @SerializedName("DocType") val docType: String,
    @SerializedName("GramTotal") val gramTotal: Double,
    @SerializedName("IsCostVisible") val isCostVisible: Any?,
    @SerializedName("Number") val number: String,
    @SerializedName("Remark") val remark: String,
    @SerializedName("UserCode") val userCode: String,
    @SerializedName("UserName") val userName: String,
    @SerializedName("WhsCode") val whsCode: String,
    @SerializedName("WhsName") val whsName: String
):BaseResponse()
