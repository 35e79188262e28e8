/*
 * Gson-serialised body for a paged refund list query; paging fields come from PageRequest.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/**
 * Both filter lists default to null, so only the keyword must be given.
 */
data class RefundListRequest(//退单列表
    @SerializedName("DataLineFileterParam") var dataLineFileterParam: MutableList<FilterCondition>? = null,
    @SerializedName("DataLineFileterParam2") var dataLineFileterParam2: MutableList<FilterTypeReq>? = null,
    @SerializedName("KeyWord") val keyWord: String, // 关键字
    var storeType: Int = 0
) : PageRequest()
