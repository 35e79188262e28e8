package com.talvonia.entity.request

/**
 * 盘点单档头
 */
class CheckVouchHeadRequest(
    val DocNum : String) : BaseRequest()
