/*
 * Gson model for one service document row as sent by the server.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each SerializedName key exactly, so MYID must arrive in upper case; as a data class
 * it compares all fourteen fields for equality.
 */
data class ServiceBean(
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("DocDate") val docDate: String,
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("DocStatus") val docStatus: String,
    @SerializedName("DocTotal") val docTotal: Double,
    @SerializedName("DocType") val docType: String,
    @SerializedName("GramTotal") val gramTotal: Double,
    @SerializedName("GuideCode") val guideCode: String,
    @SerializedName("GuideName") val guideName: String,
    @SerializedName("ItemName") val itemName: String,
    @SerializedName("MYID") val mYID: Int,
    @SerializedName("MemberCode") val memberCode: String,
    @SerializedName("MemberName") val memberName: String,
    @SerializedName("Number") val number: Int
)
