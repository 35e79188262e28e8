package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/**
 * DocNum is the only field this adds beyond BaseRequest.
 */
data class OldGoldDetailRequest( val DocNum:String) : BaseRequest()
