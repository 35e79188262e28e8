package com.talvonia.entity.request

/**
 * 确认盘点单
 */
class ConfirmCheckVouchRequest(
    val DocNum: String
) : BaseRequest()
