package com.talvonia.entity.request

/**
 * ItemCode must be given; paging behaviour is inherited from PageRequest.
 */
class PurchasedListRequest(val ItemCode: String) : PageRequest()
