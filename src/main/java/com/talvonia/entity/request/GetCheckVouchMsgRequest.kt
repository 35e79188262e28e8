package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * 抬头信息获取
 */
class GetCheckVouchMsgRequest(val ITypeCode:String,val WhsCode:String):BaseRequest()
