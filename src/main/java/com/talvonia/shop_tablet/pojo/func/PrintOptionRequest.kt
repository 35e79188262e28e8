package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Asks for one template type's print options; based on BaseRequest, not PageRequest.
 */
data class PrintOptionRequest(
    val PrintTemplateType:String
    ):BaseRequest()
