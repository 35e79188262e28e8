package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * PageIndex starts at 1 with 10 rows per page; both are var, so they can change between pages.
 */
data class CheckVouchDetailRequest(val DocNum:String,val KeyWord:String,var PageIndex:Int=1,var PageSize:Int=10):BaseRequest()
