/*
 * Maps one refund record from JSON with Gson, with each @SerializedName key bound to its property.
 * Pairs of gram totals, item names and counts with D and E suffixes sit beside the document,
 * member, guide and store fields.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * Only storeCode is declared nullable, but Gson fills properties by reflection, so a key missing
 * from the JSON can still leave a non-null property holding null.
 */
data class Refund(
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("DocDate") val docDate: String,
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("DocStatus") val docStatus: String,
    @SerializedName("DocTotal") val docTotal: Double,
    @SerializedName("DocType") val docType: String,
    @SerializedName("GramTotalD") val gramTotalD: Double,
    @SerializedName("GramTotalE") val gramTotalE: Double,
    @SerializedName("GuideCode") val guideCode: String,
    @SerializedName("GuideName") val guideName: String,
    @SerializedName("ItemNameD") val itemNameD: String,
    @SerializedName("ItemNameE") val itemNameE: String,
    @SerializedName("MYID") val mYID: Int,
    @SerializedName("MemberCode") val memberCode: String,
    @SerializedName("MemberName") val memberName: String,
    @SerializedName("NumberD") val numberD: Int,
    @SerializedName("NumberE") val numberE: Int,
    @SerializedName("Reasons") val reasons: String,
    @SerializedName("StoreCode") val storeCode: String?
)
