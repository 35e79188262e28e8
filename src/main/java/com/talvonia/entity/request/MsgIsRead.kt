/*
 * Marks a message read: the no-argument constructor sets EditType "A", and the id constructor sets
 * "B" with that MsgCode.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * 消息已读
 */
class MsgIsRead : BaseRequest {
    var EditType: String = ""
    var MsgCode: String = ""

    constructor() : super() {
        EditType = "A"
    }

    constructor(id: String) : super() {
        EditType = "B"
        MsgCode = id
    }

}
