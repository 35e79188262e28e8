package com.talvonia.entity.request

/**
 * 获取上传参数
 */
class GetFormParamsRequest(val uploadType:String):BaseRequest()
