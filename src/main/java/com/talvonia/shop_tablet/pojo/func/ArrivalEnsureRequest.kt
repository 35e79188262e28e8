package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Sends Arrival lines together with DocNum, GuideCode and a free-text Remark.
 */
data class ArrivalEnsureRequest(val DocNum: String, val GuideCode: String, val Remark: String, val dataLine : List<Arrival>) : BaseRequest()
