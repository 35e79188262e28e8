package com.talvonia.entity.request

/**
 * 编辑购物车
 */
class EditShopCartRequest(
        val EditType: String,
        val ItemCode: String
) : BaseRequest()
