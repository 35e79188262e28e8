package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Url has no default, so every instance must be given one.
 */
data class PrintUrlResponse(val Url: String):BaseResponse() {
}
