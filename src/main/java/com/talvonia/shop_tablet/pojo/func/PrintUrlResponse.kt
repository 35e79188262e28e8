/*
 * Response holding the single Url value that Gson reads from the print-URL reply.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

data class PrintUrlResponse(@SerializedName("Url") val url: String):BaseResponse() {
}
