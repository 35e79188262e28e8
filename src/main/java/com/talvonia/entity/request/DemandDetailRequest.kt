package com.talvonia.entity.request

/**
 * DocNum has no default, so every detail request must name one document.
 */
class DemandDetailRequest(val DocNum: String) : BaseRequest()
