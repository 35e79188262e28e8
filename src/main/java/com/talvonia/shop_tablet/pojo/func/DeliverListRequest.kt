/*
 * Gson request body asking for one page of a delivery list, filtered by keyword and optional
 * filter lists.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest
import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/**
 * pageIndex starts at 1 and is var, so one request can be moved page by page; pageSize stays 10
 * unless passed.
 */
data class DeliverListRequest(
        @SerializedName("DataLineFileterParam") var dataLineFileterParam: List<FilterCondition>? = null,
        @SerializedName("DataLineFileterParam2") var dataLineFileterParam2: List<FilterTypeReq>? = null,

        @SerializedName("KeyWord") val keyWord: String,
        @SerializedName("PageIndex") var pageIndex: Int = 1,
        @SerializedName("PageSize") val pageSize: Int = 10

) : BaseRequest()
