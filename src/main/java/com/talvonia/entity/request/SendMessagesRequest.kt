/*
 * Request carrying a PhoneNum; MsgType is "A" unless the caller passes another.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

class SendMessagesRequest(val PhoneNum: String, val MsgType: String = "A") : BaseRequest()
