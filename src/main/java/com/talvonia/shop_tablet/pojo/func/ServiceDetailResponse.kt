package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.entity.ProductItem

/**
 * Detail of one service record: DataLine holds its product lines, and member fields sit directly
 * on this class. Only IsCostVisible may be null.
 */
data class ServiceDetailResponse(
    val Content: String,
    val DataLine: List<ProductItem>,
    val DocDate: String,
    val DocNum: String,
    val DocStatus: String,
    val DocTotal: Double,
    val DocType: String,
    val GramTotal: Double,
    val GuideCode: String,
    val GuideName: String,
    val IsCostVisible: Any?,
    val MemberCode: String,
    val MemberName: String,
    val Number: Int,
    val Remark: String,
    val StoreName: String,
    val ModifiedBy: String,
    val UpdateDate: String,
    val CancelRemark: String,

    // 会员对象
    val MemberSex: String,
    val MemberPhone: String,
    val MemberIntegral: Double,         // 积分
    val MemberLevel: String

): BaseResponse()
