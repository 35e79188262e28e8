package com.talvonia.entity.response

import com.talvonia.entity.DeliveryDetailItem

class DeliveryDetailResponse : BaseResponse(){

    val DocNum: String = "" //单号
    val DocStatus: String = "" //状态
    val DocDate: String = "" //日期

    val DocTotal: Double = 0.0 //金额合计
    val GramTotal: Double = 0.0 //克合计

    /**
     * Number is kept as a String, unlike the Double totals, so parse it before doing arithmetic.
     */
    val Number: String = "" //总数量
    val GuideCode: String = "" //业务员代码
    val GuideName: String = "" //业务员
    val StoreName: String = "" //门店
    val Remark: String = "" //备注
    val WhsFromName: String = "" //仓库

    val DataLine: List<DeliveryDetailItem> = listOf()
}
