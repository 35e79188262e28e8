package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Two instances with the same DocNum compare equal, whatever their inherited BaseRequest fields
 * hold.
 */
data class ConfirmDeliveryRequest(
	val DocNum: String
): BaseRequest()
