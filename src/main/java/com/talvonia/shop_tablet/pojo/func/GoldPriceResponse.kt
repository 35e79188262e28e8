package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * DataLine is nullable here, so callers must handle null; ShoppingCartCount defaults to 0.
 */
data class GoldPriceResponse(
    var DataLine: List<DataLineItem>?,
    var ShoppingCartCount: Int = 0
) : BaseResponse() {

}
