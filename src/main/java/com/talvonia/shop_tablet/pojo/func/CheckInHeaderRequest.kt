package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Only the document number is sent here; unlike CheckInCancelRequest, no GuideCode.
 */
data class CheckInHeaderRequest(val DocNum: String) : BaseRequest()
