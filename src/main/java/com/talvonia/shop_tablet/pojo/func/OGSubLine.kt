/*
 * Gson model naming one line, keyed by document entry and line id.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

data class OGSubLine(
    @SerializedName("DocEntry") val docEntry: String,//主键id
    @SerializedName("LineId") val lineId: String
)
