package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Both strings default to empty, so a no-argument instance can be built.
 */
data class QrcodeResponse(
        var QrCode: String = "",
        var QrCodeUrl: String = ""
):BaseResponse() {
}
