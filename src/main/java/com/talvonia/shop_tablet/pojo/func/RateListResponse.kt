package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * IsCostVisible is typed Any? here, unlike the String? in ProductDetailResponse.
 */
data class RateListResponse(
        val DataLine: List<Rate>,
        val IsCostVisible: Any?,
        val ShoppingCartCount: Int
):BaseResponse()
