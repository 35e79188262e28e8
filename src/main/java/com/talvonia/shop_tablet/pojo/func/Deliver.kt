package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 *@中文描述：Deliver - 配送明细单
 */
data class Deliver(@SerializedName("CreateDate") val createDate: String,@SerializedName("DocDate") val docDate: String,
             @SerializedName("DocNum") val docNum: String,@SerializedName("DocStatus") val docStatus: String,@SerializedName("DocTotal") val docTotal: Double
             ,@SerializedName("GramTotal") val gramTotal: Double,@SerializedName("GuideCode") val guideCode: String,@SerializedName("GuideName") val guideName: String
             ,@SerializedName("ItemName") val itemName: String,@SerializedName("MYID") val mYID: Int,@SerializedName("Number") val number: Int,@SerializedName("WhsFromName") val whsFromName: String)
