package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * copy() runs BaseRequest() afresh, so inherited state is not carried over.
 */
data class UpdateUserA(
    val ImageUrl:String
):BaseRequest()
