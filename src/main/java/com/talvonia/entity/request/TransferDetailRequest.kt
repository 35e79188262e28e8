package com.talvonia.entity.request

/**请求：调拨详情*/
class TransferDetailRequest(val DocNum: String) : BaseRequest()
