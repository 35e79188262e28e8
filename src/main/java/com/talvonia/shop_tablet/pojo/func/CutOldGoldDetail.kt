package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

/**
 * 切割明细
 * @property CutItemCode String 编码
 * @property CutItemName String 名称
 * */

data class CutOldGoldDetail(
    //重量
    @SerializedName("CutGram") val cutGram: Double ,

    //编码
    @SerializedName("CutItemCode") val cutItemCode: String,

    //切割克重
    @SerializedName("CutItemGram") val cutItemGram: Double,
    //名称
    @SerializedName("CutItemName") val cutItemName: String,

    @SerializedName("ImageHeigh") val imageHeigh: Int,
    @SerializedName("ImageUrl") val imageUrl: String,
    @SerializedName("ImageWidth") val imageWidth: Int,
    @SerializedName("LineId") val lineId: String,
    //备注
    @SerializedName("LineNote") val lineNote: String,
    //状态
    @SerializedName("LineStatus") val lineStatus: String,
    @SerializedName("LineStatusName") val lineStatusName: String,
    var localSelect: Boolean,
    //相关联的入库单
    @SerializedName("DocEntry") val docEntry: String,
    @SerializedName("DocNum") val docNum: String
)
