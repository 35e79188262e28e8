package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.entity.FilterCondition
import com.talvonia.shop_tablet.pojo.entity.FilterTypeReq

/**
 * Describe：查询老旧金分页列表
 */
data class OldGoldListRequest(
        @SerializedName("DataLineFileterParam") var dataLineFileterParam: MutableList<FilterCondition>? = null,   //选填 类型：FilterCondition  数据过滤参数DataList

        @SerializedName("DataLineFileterParam2") var dataLineFileterParam2: MutableList<FilterTypeReq>? = null,    //选填 类型：FilterTypeReq  数据过滤参数List

        @SerializedName("KeyWord") val keyWord: String                              // 关键字（名称或助记码或财务编号）

) : PageRequest()
