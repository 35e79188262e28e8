/*
 * Request body for fetching a print URL; Gson writes each field under its @SerializedName key.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * docNum, printTemplateType and docEntry are var, so they can be reassigned after construction;
 * leaving the last two null sends no template type or document serial.
 */
data class PrintUrlRequest(
    @SerializedName("DocNum") var docNum: String,
        @SerializedName("DocType") val docType: String,
        @SerializedName("PageIndex") val pageIndex: Int,
        @SerializedName("WebName") val webName: String,
        @SerializedName("NoGram") val noGram: Int = 0,//是否隐藏单价 1隐藏 0不隐藏
        @SerializedName("PrintTemplateType") var printTemplateType: String? = null,//   打印模板使用的类型:空则使用模板模块设置的类型
        @SerializedName("DocEntry") var docEntry: String? = null//  单据表中序列号
): BaseRequest() {
}
