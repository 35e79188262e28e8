package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseResponse

/**
 * Adds the deposit lines and shopping cart count to the fields of BaseResponse.
 */
data class MemberDepositResponse(
        val DataLine: List<Deposit2>,
        val ShoppingCartCount: Int): BaseResponse()
