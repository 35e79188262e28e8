package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * All three fields are required; unlike keyword in CheckInListSerach, Remark has no default.
 */
data class CancelServiceRequest(val DocNum: String, val GuideCode: String, val Remark: String): BaseRequest()
