package com.talvonia.entity.request

/**
 * DocType falls back to "Order" when only the document number is given.
 */
class GatheringDetailRequest(val DocNum:String,val DocType:String="Order"):BaseRequest()
