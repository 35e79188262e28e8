package com.talvonia.entity.request

/**
 * Adds only ItemCode to whatever BaseRequest already holds.
 */
class GetItemExchangeOrderRequest(val ItemCode:String):BaseRequest()
