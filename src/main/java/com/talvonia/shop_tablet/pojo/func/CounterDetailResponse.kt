package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/*
 * 开单详情
 *
 * */

data class CounterDetailResponse(
    val DataLine: List<Counter>,
    val DocDate: String,
    val DocNum: String,
    val DocType: String,
    val GramTotal: String,
    val IsCostVisible: String?,
    val Number: String,
    val Remark: String,
    val StoreName: String,
    val UserCode: String,
    val UserName: String
) : BaseResponse()
