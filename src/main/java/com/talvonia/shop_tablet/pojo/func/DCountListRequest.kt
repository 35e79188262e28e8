package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/*
 * 明细
 *
 * */

data class DCountListRequest(
    @SerializedName("DataLineFileterParam") var dataLineFileterParam: List<FilterCondition>? = null,
    @SerializedName("DataLineFileterParam2") var dataLineFileterParam2: List<FilterTypeReq>? = null,
    @SerializedName("KeyWord") val keyWord: String
) : PageRequest()
