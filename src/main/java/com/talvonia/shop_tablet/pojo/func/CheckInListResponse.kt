package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse
import com.talvonia.shop_tablet.pojo.entity.ProductItem

/**
 * IsCostVisible shares the Any? type with CheckInHeaderResponse; keep both in step.
 */
data class CheckInListResponse(
        val DataLine: List<ProductItem>,
        val IsCostVisible: Any? //如果代表字段是String 则要改成string
) : BaseResponse()
