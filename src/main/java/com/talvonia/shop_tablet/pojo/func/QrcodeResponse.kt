/*
 * Response with a QR code and its URL.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Both fields are var and default to empty strings rather than null.
 */
data class QrcodeResponse(
        @SerializedName("QrCode") var qrCode: String = "",
        @SerializedName("QrCodeUrl") var qrCodeUrl: String = ""
):BaseResponse() {
}
