/*
 * Non-paged request built on BaseRequest that carries a single ItemCode.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest
import com.talvonia.shop_tablet.pojo.func.PageRequest

class PriceDetailRequest(val ItemCode: String) : BaseRequest()
