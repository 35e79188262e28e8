/*
 * Describes one paged, filtered and sorted order query, and extends BaseRequest.
 */
package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest
import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

data class OrderListRequest(
    @SerializedName("DataLineFileterParam") var dataLineFileterParam: List<FilterCondition>? = null,
    @SerializedName("DataLineFileterParam2") var dataLineFileterParam2: List<FilterTypeReq>? = null,
    @SerializedName("KeyWord") var keyWord: String,
    @SerializedName("PageIndex") var pageIndex: Int = 1,
    @SerializedName("PageSize") var pageSize: Int = 10,
    var orderType: Int = 0,
    var sortName: String = "CreateDate",
    var sortValue: String = "DESC"
) : BaseRequest()
