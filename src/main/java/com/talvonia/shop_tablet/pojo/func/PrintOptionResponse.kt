package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * TemplateListDic may be null while TemplateIdList may not; check it before use.
 */
data class PrintOptionResponse(
    val TemplateIdList:List<String>,
    val TemplateListDic: List<TemplateDic>?
):BaseResponse()
