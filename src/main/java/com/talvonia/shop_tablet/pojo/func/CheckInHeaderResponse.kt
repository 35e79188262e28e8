package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * IsCostVisible is Any?, so any value type or null is accepted and needs a type check before use.
 * Gram fields are Double and quantities are Int.
 */
data class CheckInHeaderResponse(
        val DocDate: String,
        val DocNum: String,
        val DocStatus: String,
        val GuideCode: String,
        val GuideName: String,
        val IGram: Double,
        val IQty: Int,
        val ITypeCode: String,
        val ITypeName: String,
        val IsCostVisible: Any?,
        val KGram: Double,
        val KQty: Int,
        val WhsCode: String,
        val WhsName: String,
        val YGram: Double,
        val YQty: Int,
        val ModifiedBy: String,
        val UpdateDate: String
) : BaseResponse()
