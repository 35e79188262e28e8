package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

//商品详情
class ProductDetailRequest(val ItemCode: String) : BaseRequest()
