package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Transfer document header with its DTransDetail lines; IsCostVisible is Any? here, not String?.
 */
data class DTransDetailResponse(
    val DataLine: List<DTransDetail>,
    val DocDate: String,
    val DocNum: String,
    val DocStatus: String,
    val DocType: String,
    val GramTotal: Double,
    val IsCostVisible: Any?,
    val Number: String,
    val Remark: String,
    val UserCode: String,
    val UserName: String,
    val WhsCode: String,
    val WhsName: String
):BaseResponse()
