/*
 * Request built on PageRequest that adds a single ItemCode value.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.func.PageRequest

class PurchasedListRequest(val ItemCode: String) : PageRequest()
