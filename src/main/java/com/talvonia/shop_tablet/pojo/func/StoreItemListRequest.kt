package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/**
 * 门店仓库货品列表分页请求数据实体
 *
 * @property DataLineFileterParam 货品查询条件记录实体
 * @property sortName 排序名称
 * @property sortValue 排序方向
 */
data class StoreItemListRequest(
        @SerializedName("KeyWord") var keyWord: String,
        var sortName: String,
        var sortValue: String,
        @SerializedName("DataLineFileterParam") var dataLineFileterParam: List<FilterCondition>? = null,
        @SerializedName("DataLineFileterParam2") var dataLineFileterParam2: List<FilterTypeReq>? = null

) : PageRequest()
