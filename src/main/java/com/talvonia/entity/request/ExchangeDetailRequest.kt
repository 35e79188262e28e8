package com.talvonia.entity.request

/**
 * DocNum is required at construction and, being a val, cannot be reassigned.
 */
class ExchangeDetailRequest(val DocNum: String) : BaseRequest()
