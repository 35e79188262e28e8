package com.talvonia.entity.request

//商品详情
class ProductDetailRequest(val ItemCode: String) : BaseRequest()
