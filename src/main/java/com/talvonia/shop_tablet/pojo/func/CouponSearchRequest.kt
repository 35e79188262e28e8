package com.talvonia.shop_tablet.pojo.func

import com.talvonia.shop_tablet.pojo.BaseRequest

/*
 * 优惠券
 * 券码检查
 *
 * */
data class CouponSearchRequest(val code: String) : BaseRequest()
