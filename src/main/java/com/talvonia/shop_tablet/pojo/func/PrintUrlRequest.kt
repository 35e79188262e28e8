package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * Only DocNum and the two optional fields can be reassigned after construction.
 */
data class PrintUrlRequest(
    var DocNum: String,
        val DocType: String,
        val PageIndex: Int,
        val WebName: String,
        val NoGram: Int = 0,//是否隐藏单价 1隐藏 0不隐藏
        var PrintTemplateType: String? = null,//   打印模板使用的类型:空则使用模板模块设置的类型
        var DocEntry: String? = null//  单据表中序列号
): BaseRequest() {
}
