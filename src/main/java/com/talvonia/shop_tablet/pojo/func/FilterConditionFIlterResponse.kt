package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * IsCostVisible is Any? and may be null, so check its type before use.
 */
data class FilterConditionFIlterResponse(
    val DataLine: List<Condition1>,
    val DataLine2: List<Condition2>,
    val IsCostVisible: Any?    //是否显示“成本价”
) : BaseResponse()
