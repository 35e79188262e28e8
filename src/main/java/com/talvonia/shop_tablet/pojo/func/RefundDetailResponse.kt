package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.entity.ProductItem

/**
 * DataLine and DataLine1 hold different element types. IsCostVisible is untyped and nullable, so
 * callers must check its type. Generated equality ignores BaseResponse properties.
 */
data class RefundDetailResponse(
    val DataLine: List<ProductItem>,
    val DataLine1: List<RefundOrderItem>,
    val Deduction: Double,
    val DocDate: String,
    val DocNum: String,
    val DocStatus: String,
    val DocTotal: Double,
    val DocType: String,
    val GramTotalD: Double,
    val GramTotalE: Double,
    val GuideCode: String,
    val GuideName: String,
    val IsCostVisible: Any?,
    val MemberCode: String,
    val MemberName: String,
    val NumberD: Int,
    val NumberE: Int,
    val OrderDocTotal: Double,
    val OrderNum: String,
    val Reasons: String,
    val RelationDate: String,
    val Remark: String,
    val StoreName: String,
    val StoreCode: String?
):BaseResponse()
