/*
 * Gson-mapped response whose DataLine key holds the list of home advertisement items.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseResponse

data class HomeAdListResponse(
    @SerializedName("DataLine") var dataLine: List<HomeAdItem>
) : BaseResponse()
