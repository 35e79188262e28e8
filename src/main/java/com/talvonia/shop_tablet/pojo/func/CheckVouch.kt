/*
 * Holds one record that Gson reads from JSON. Each property is bound by @SerializedName to the
 * exact key string shown, so renaming a Kotlin property does not affect parsing, but changing a
 * key string does.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * Totals arrive as Double, and MYID and Number arrive as Int. Gson fills fields by reflection and
 * skips Kotlin's null checks, so a missing key can still leave null in a non-null String.
 */
data class CheckVouch (@SerializedName("CreateDate") val createDate:String,
                       @SerializedName("DocDate") val docDate:String,
                       @SerializedName("DocNum") val docNum:String,
                       @SerializedName("DocStatus") val docStatus:String,
                       @SerializedName("DocTotal") val docTotal:Double,
                       @SerializedName("GramTotal") val gramTotal:Double,
                       @SerializedName("GramTotalNew") val gramTotalNew:Double,
                       @SerializedName("GuideName") val guideName:String,
                       @SerializedName("ItemName") val itemName:String,
                       @SerializedName("ItypeName") val itypeName:String,
                       @SerializedName("LineTotalNew") val lineTotalNew:Double,
                       @SerializedName("MYID") val mYID:Int,
                       @SerializedName("Number") val number:Int)
