package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Every field except IsCostVisible is non-nullable; IsCostVisible is typed Any?, so it may be null
 * or any type.
 */
data class DeliverDetailResponse(
        val DataLine: List<DeliverDetail>,
        val DocDate: String,
        val DocNum: String,
        val DocStatus: String,
        val DocTotal: Double,
        val GramTotal: Double,
        val GuideCode: String,
        val GuideName: String,
        val IsCostVisible: Any?,
        val Number: Int,
        val Remark: String,
        val StoreName: String,
        val WhsFromName: String
) : BaseResponse()
