package com.talvonia.entity.request

/**
 * DocType defaults to "Order", matching the gathering detail requests.
 */
class GetOldMaterialRequest(val DocNum : String ,val DocType : String = "Order") :BaseRequest()
