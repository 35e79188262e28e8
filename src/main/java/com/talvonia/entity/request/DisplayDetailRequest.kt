package com.talvonia.entity.request

/**
 * Takes one required DocNum with no default, like the other detail requests.
 */
class DisplayDetailRequest(val DocNum: String) : BaseRequest()
