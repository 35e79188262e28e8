package com.talvonia.shop_tablet.pojo.func

/**
 * 切割明细
 * @property CutItemCode String 编码
 * @property CutItemName String 名称
 * */

data class CutOldGoldDetail(
    //重量
    val CutGram: Double ,

    //编码
    val CutItemCode: String,

    //切割克重
    val CutItemGram: Double,
    //名称
    val CutItemName: String,

    val ImageHeigh: Int,
    val ImageUrl: String,
    val ImageWidth: Int,
    val LineId: String,
    //备注
    val LineNote: String,
    //状态
    val LineStatus: String,
    val LineStatusName: String,
    var localSelect: Boolean,
    //相关联的入库单
    val DocEntry: String,
    val DocNum: String
)
