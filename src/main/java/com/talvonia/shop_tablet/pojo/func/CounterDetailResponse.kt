package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/*
 * 开单详情
 *
 * */

data class CounterDetailResponse(
    @SerializedName("DataLine") val dataLine: List<Counter>,
    @SerializedName("DocDate") val docDate: String,
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("DocType") val docType: String,
    @SerializedName("GramTotal") val gramTotal: String,
    @SerializedName("IsCostVisible") val isCostVisible: String?,
    @SerializedName("Number") val number: String,
    @SerializedName("Remark") val remark: String,
    @SerializedName("StoreName") val storeName: String,
    @SerializedName("UserCode") val userCode: String,
    @SerializedName("UserName") val userName: String
) : BaseResponse()
