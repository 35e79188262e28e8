package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.func.PageRequest

/**
 * 会员交易记录
 */
class MemberTransactionRequest(val
                               MemberCode: String
) : PageRequest()
