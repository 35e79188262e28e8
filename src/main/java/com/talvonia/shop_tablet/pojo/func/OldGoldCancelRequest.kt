package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * DocType defaults to "OldMaterial", so callers need only pass DocNum, GuideCode and Remark.
 */
data class OldGoldCancelRequest(
    val DocNum: String,
    val GuideCode: String,
    val Remark: String,//备注
    val DocType: String = "OldMaterial"
) : BaseRequest()
