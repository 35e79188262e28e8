/*
 * Describes one old-gold document's summary as Gson reads it: quoted item count and quote total,
 * gram total, guide, status and type. Both dates stay raw strings with no parsing.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class OldGold(
    @SerializedName("BidPriceNumber") val bidPriceNumber: Int,//报价商品数量
    @SerializedName("BidPriceTotal") val bidPriceTotal: Double,//整单报价金额
    @SerializedName("CreateDate") val createDate: String,//时间
    @SerializedName("DocDate") val docDate: String,//时间
    @SerializedName("DocNum") val docNum: String,
    @SerializedName("DocStatus") val docStatus: String,//流程状态
    @SerializedName("DocType") val docType: String,
    @SerializedName("GramTotal") val gramTotal: Double,//克重总计
    @SerializedName("GuideName") val guideName: String,//导购员
    @SerializedName("MYID") val mYID: Int,
    @SerializedName("Number") val number: Int,
    @SerializedName("Number2") val number2: Int
)
