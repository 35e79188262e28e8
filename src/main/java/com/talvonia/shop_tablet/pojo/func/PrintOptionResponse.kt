/*
 * Response holding print template ids and an optional list of TemplateDic entries, which Gson
 * reads from JSON.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

data class PrintOptionResponse(
    @SerializedName("TemplateIdList") val templateIdList:List<String>,
    @SerializedName("TemplateListDic") val templateListDic: List<TemplateDic>?
):BaseResponse()
