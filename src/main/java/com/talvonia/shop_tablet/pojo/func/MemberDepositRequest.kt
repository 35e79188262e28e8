package com.talvonia.shop_tablet.pojo.func

import com.google.gson.annotations.SerializedName

import com.talvonia.shop_tablet.pojo.BaseRequest

//会员储值产品项
//MemberCode  查询会员编码
//PageIndex  分页索引
//PageSize  分页条数
data class MemberDepositRequest(
    @SerializedName("MemberCode") val memberCode: String,
    @SerializedName("PageIndex") val pageIndex: Int = 1,
    @SerializedName("PageSize") val pageSize: Int = 99
) : BaseRequest()
