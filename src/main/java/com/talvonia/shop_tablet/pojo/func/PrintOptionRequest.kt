/*
 * Request naming a print template type, which Gson writes under the JSON key "PrintTemplateType".
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

data class PrintOptionRequest(
    @SerializedName("PrintTemplateType") val printTemplateType:String
    ):BaseRequest()
