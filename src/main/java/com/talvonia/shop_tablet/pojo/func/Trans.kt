/*
 * One transaction record mapped by Gson from the SerializedName keys, covering document number,
 * type and status, dates, totals, guide and store.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * Dates stay Strings and are not parsed here; DocTotal, GramTotal and Number are Doubles, and MYID
 * is an Int.
 */
data class Trans(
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
    @SerializedName("Number") val number: Double,
    @SerializedName("StoreName") val storeName: String
)
