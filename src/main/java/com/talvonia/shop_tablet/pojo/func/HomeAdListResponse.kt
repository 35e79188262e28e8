package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * DataLine is non-null here, unlike the nullable DataLine in GoldPriceResponse.
 */
data class HomeAdListResponse(
    var DataLine: List<HomeAdItem>
) : BaseResponse()
