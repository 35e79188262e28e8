package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * All five fields are required; unlike NewCheckInRequest, keyword has no default here.
 */
data class NewCheckVouchRequest(
        val DocNum: String,
        val GuideCode: String,
        val ITypeCode: String,
        val WhsCode: String,
        val keyword: String
): BaseRequest()
