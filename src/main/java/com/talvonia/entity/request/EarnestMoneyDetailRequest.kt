package com.talvonia.entity.request

/**
 * Requires a DocNum, and there is no default or empty-string fallback.
 */
class EarnestMoneyDetailRequest(val DocNum: String) : BaseRequest()
