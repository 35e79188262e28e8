/*
 * Holds one deposit record as Gson reads it from the JSON keys named in each annotation, and is
 * Serializable so the whole object, selection flag included, can be written by Java serialization.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field except localSelect is read-only; localSelect has no annotation, so Gson maps it by
 * its own field name, and it stays mutable.
 */
data class Deposit2(
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("DocDate") val docDate: String,
    @SerializedName("DocEntry") val docEntry: Int,
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("GuideCode") val guideCode: String,
    @SerializedName("GuideName") val guideName: String,
    @SerializedName("ItemName") val itemName: String,
    @SerializedName("MaxAmount") val maxAmount: Double,
    @SerializedName("MemberCode") val memberCode: String,
    @SerializedName("MemberName") val memberName: String,
    @SerializedName("MinAmount") val minAmount: Double,
    @SerializedName("Remark") val remark: String,
    @SerializedName("Subscription") val subscription: Double,
    /**自定义属性，是否选中*/
    var localSelect:Boolean =false
) : Serializable
