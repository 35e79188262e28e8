/*
 * Carries only an ItemCode, with no defaults or extra fields.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

class GetItemExchangeOrderRequest(val ItemCode:String):BaseRequest()
