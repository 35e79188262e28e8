package com.talvonia.entity.request

//扫码购物
class QrProductRequest(val ItemCode: String) : PageRequest()
