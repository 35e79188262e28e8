package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * IsCostVisible is typed Any?, so it may be null and has no fixed type.
 */
data class CheckVouchDetailResponse(val DataLine:List<CheckVouchDetail>,val IsCostVisible:Any?):BaseResponse()
