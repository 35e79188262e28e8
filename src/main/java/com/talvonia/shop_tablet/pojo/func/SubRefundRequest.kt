package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Generated equals and copy cover only these fields, never those inherited from BaseRequest.
 */
data class SubRefundRequest(
    val Reasons: String,//原因
    val GuideCode: String,//员工id
    val Remark: String,
    val DocTotal: Double,
    val DataLine: List<SubExchangeItem>
): BaseRequest()
