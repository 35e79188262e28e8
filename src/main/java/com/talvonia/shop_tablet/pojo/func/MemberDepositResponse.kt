/*
 * Gson maps a member deposit reply: "DataLine" entries become Deposit2 objects, alongside the
 * shopping-cart count.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

data class MemberDepositResponse(
        @SerializedName("DataLine") val dataLine: List<Deposit2>,
        @SerializedName("ShoppingCartCount") val shoppingCartCount: Int): BaseResponse()
