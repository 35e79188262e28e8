package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * 以旧换新 - 单据详情
 */
data class OldGoldDetailResponse(

    val BidPriceNumber: Int,
    val BidPriceOldMaterial: List<BidPriceOldMaterial>,
    val BidPriceTotal: Double,
    val DataLine1: List<OldGoldDetail>, //旧料表体
    val DataLine2: List<CutOldGoldDetail>, //切旧表体
    val Deduction: Double,
    val DocDate: String,
    val DocEntry: String,
    val DocNum: String,
    val DocSource: String,
    val DocStatus: String,
    val DocTotal: Double,
    val DocType: String,
    val Gram: Double, //重量
    val Gram2: Double, //总切旧重量
    val GramTotal: Double,
    val GuideCode: String,
    val GuideName: String,
    val ImageHeigh: Int,
    val ImageUrl: Any?,
    val ImageWidth: Int,
    val IsCostVisible: Any?,
    val MemberCode: String,
    val MemberName: String,
    val MemberIntegral: Double,
    val MemberLevel: String,
    val MemberPhone: String,
    val MemberSex: String,
    val Number: Int, //接单数量
    val Number2: Int, //切旧数量
    val OrderDate: String,
    val OrderDocTotal: Double,
    val OrderNum: String,
    val Remark: String,
    val UpdateDate: String,
    val ModifiedBy: String,
    val CancelRemark: String,
    val StoreName: String,
    val WhsCode: String,
    val WhsName: String

) : BaseResponse()
