package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Unlike ArrivalEnsureRequest, lines are Item objects and no DocNum is sent.
 */
data class ArrivalRequest(val DataLine: List<Item>, val GuideCode: String, val Remark: String) : BaseRequest()
