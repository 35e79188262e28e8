/*
 * Request for cancelling a document by number, with a guide code and remark.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * 取消旧料单
 */
class CancelOldMaterialRequest(
    val DocNum: String,
    val GuideCode: String,
    val Remark: String
) : BaseRequest() {
    /**
     * Fixed value, so every instance sends the same document type.
     */
    val DocType = "OldMaterial"
}
