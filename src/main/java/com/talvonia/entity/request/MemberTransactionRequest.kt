package com.talvonia.entity.request

/**
 * 会员交易记录
 */
class MemberTransactionRequest(val
                               MemberCode: String
) : PageRequest()
