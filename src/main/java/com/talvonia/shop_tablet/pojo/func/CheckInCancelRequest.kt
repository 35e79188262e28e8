package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * DocNum                     String        单据号
GuideCode                 String        营业员编码

 */
data class CheckInCancelRequest(val DocNum: String, val GuideCode: String) : BaseRequest()
