package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.func.PageRequest

//扫码购物
class QrProductRequest(val ItemCode: String) : PageRequest()
