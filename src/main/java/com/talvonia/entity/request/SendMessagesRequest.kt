package com.talvonia.entity.request

/**
 * MsgType falls back to "A" when a caller passes only PhoneNum.
 */
class SendMessagesRequest(val PhoneNum: String, val MsgType: String = "A") : BaseRequest()
