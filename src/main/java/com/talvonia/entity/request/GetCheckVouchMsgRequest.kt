package com.talvonia.entity.request

/**
 * 抬头信息获取
 */
class GetCheckVouchMsgRequest(val ITypeCode:String,val WhsCode:String):BaseRequest()
