/*
 * Holds one order row that Gson reads from JSON, with each @SerializedName mapping a capitalized
 * JSON key onto a camel-case property.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * Only deliveryStatus is a var, so it is the one value that can change after parsing. Only
 * deliveryStatus, deliveryType and memberName are declared nullable, but Gson sets fields by
 * reflection, so any key missing from the JSON also leaves its property null or zero.
 */
data class OrderList(
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("DeliveryStatus") var deliveryStatus: String?,
    @SerializedName("DeliveryType") val deliveryType: String?,
    @SerializedName("DocDate") val docDate: String,
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("DocStatus") val docStatus: String,
    @SerializedName("DocTotal") val docTotal: Double,
    @SerializedName("DocTotalNew") val docTotalNew: Double,
    @SerializedName("DocType") val docType: String,
    @SerializedName("DocTypeName") val docTypeName: String,
    @SerializedName("Grade") val grade: String,
    @SerializedName("GramTotal") val gramTotal: Double,
    @SerializedName("GuideCode") val guideCode: String,
    @SerializedName("GuideName") val guideName: String,
    @SerializedName("Integral") val integral: Double,
    @SerializedName("ItemName") val itemName: String,
    @SerializedName("MYID") val mYID: Int,
    @SerializedName("MemberCode") val memberCode: String,
    @SerializedName("MemberName") val memberName: String?,
    @SerializedName("Number") val number: Int,
    @SerializedName("OrderType") val orderType: Int,
    @SerializedName("Phone") val phone: String,
    @SerializedName("ShipmentStatus") val shipmentStatus: String,
    @SerializedName("ShipmentStatusName") val shipmentStatusName: String
)
