package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

/**请求：调拨详情*/
class TransferDetailRequest(val DocNum: String) : BaseRequest()
