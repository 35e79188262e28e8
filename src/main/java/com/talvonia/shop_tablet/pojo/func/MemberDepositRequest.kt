package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

//会员储值产品项
//MemberCode  查询会员编码
//PageIndex  分页索引
//PageSize  分页条数
data class MemberDepositRequest(
    val MemberCode: String,
    val PageIndex: Int = 1,
    val PageSize: Int = 99
) : BaseRequest()
